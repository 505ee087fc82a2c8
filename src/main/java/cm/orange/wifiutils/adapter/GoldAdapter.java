/*
 * Declares an empty public adapter class with no fields or methods.
 */
package cm.orange.wifiutils.adapter;

public class GoldAdapter {
}
