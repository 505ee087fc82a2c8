package cm.orange.wifiutils;

/**
 * A convenient access to all BR constants.
 */
public class BR {
  /**
   * Id 0 stands for every bindable property; InnerBrLookup maps it back to "_all".
   */
  public static final int _all = 0;
}
