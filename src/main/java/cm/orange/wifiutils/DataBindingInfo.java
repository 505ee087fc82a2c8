/*
 * Empty class with only a no-argument constructor and no state.
 */
package cm.orange.wifiutils;

public class DataBindingInfo {

    public DataBindingInfo(){

    }
}
