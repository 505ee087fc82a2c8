/*
 * Exposes the views of the activity_speed_detail layout as thirty public final fields, among them
 * two line charts, three progress bars and many text views. It also provides static factories that
 * inflate that layout or bind an existing view from it. Each factory ends in a ViewDataBinding
 * call given cm.orange.wifiutils.R.layout.activity_speed_detail, and its result is cast to this
 * type. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads that take one. A concrete subclass fills the fields by
 * passing the views it finds to the protected constructor.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpeedDetailBinding extends ViewDataBinding {
    /**
     * LineChart views from the com.github.mikephil.charting library. Like every field here they
     * are final and are assigned once by the constructor.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chart1;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chart2;
    /**
     * Typed RelativeLayout, so it is a container in the layout rather than a text view.
     */
    @NonNull
    public final android.widget.RelativeLayout historyTitle;
    @NonNull
    public final androidx.cardview.widget.CardView homesCardview2;
    @NonNull
    public final androidx.cardview.widget.CardView homesCardview3;
    @NonNull
    public final android.widget.TextView homesTitle;
    @NonNull
    public final android.widget.ImageView speedDBack;
    @NonNull
    public final android.widget.TextView speedDGame;
    @NonNull
    public final android.widget.ImageView speedDImg1;
    @NonNull
    public final android.widget.ImageView speedDImg2;
    @NonNull
    public final android.widget.ImageView speedDImg3;
    /**
     * Three ProgressBar views; callers reach them through these fields to set their progress.
     */
    @NonNull
    public final android.widget.ProgressBar speedDPro1;
    @NonNull
    public final android.widget.ProgressBar speedDPro2;
    @NonNull
    public final android.widget.ProgressBar speedDPro3;
    @NonNull
    public final android.widget.TextView speedDRedpacket;
    /**
     * Fields are ordered by name as strings, so speedDText10 to speedDText14 come before
     * speedDText2. The constructor uses the same order.
     */
    @NonNull
    public final android.widget.TextView speedDText1;
    @NonNull
    public final android.widget.TextView speedDText10;
    @NonNull
    public final android.widget.TextView speedDText11;
    @NonNull
    public final android.widget.TextView speedDText12;
    @NonNull
    public final android.widget.TextView speedDText13;
    @NonNull
    public final android.widget.TextView speedDText14;
    @NonNull
    public final android.widget.TextView speedDText2;
    @NonNull
    public final android.widget.TextView speedDText3;
    @NonNull
    public final android.widget.TextView speedDText4;
    @NonNull
    public final android.widget.TextView speedDText5;
    @NonNull
    public final android.widget.TextView speedDText6;
    @NonNull
    public final android.widget.TextView speedDText7;
    @NonNull
    public final android.widget.TextView speedDText8;
    @NonNull
    public final android.widget.TextView speedDText9;
    @NonNull
    public final android.widget.TextView speedDVideo;
    /**
     * Takes thirty views in field-name order, plus the number of observable local fields for the
     * base class. Twenty-one of the parameters are TextViews, so a subclass that passes two of
     * them in swapped positions still compiles but attaches the wrong view to each field. Any
     * change to the fields must be matched here and in every subclass call.
     */
    protected ActivitySpeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.LineChart chart1
        , com.github.mikephil.charting.charts.LineChart chart2
        , android.widget.RelativeLayout historyTitle
        , androidx.cardview.widget.CardView homesCardview2
        , androidx.cardview.widget.CardView homesCardview3
        , android.widget.TextView homesTitle
        , android.widget.ImageView speedDBack
        , android.widget.TextView speedDGame
        , android.widget.ImageView speedDImg1
        , android.widget.ImageView speedDImg2
        , android.widget.ImageView speedDImg3
        , android.widget.ProgressBar speedDPro1
        , android.widget.ProgressBar speedDPro2
        , android.widget.ProgressBar speedDPro3
        , android.widget.TextView speedDRedpacket
        , android.widget.TextView speedDText1
        , android.widget.TextView speedDText10
        , android.widget.TextView speedDText11
        , android.widget.TextView speedDText12
        , android.widget.TextView speedDText13
        , android.widget.TextView speedDText14
        , android.widget.TextView speedDText2
        , android.widget.TextView speedDText3
        , android.widget.TextView speedDText4
        , android.widget.TextView speedDText5
        , android.widget.TextView speedDText6
        , android.widget.TextView speedDText7
        , android.widget.TextView speedDText8
        , android.widget.TextView speedDText9
        , android.widget.TextView speedDVideo
    ) {
        // The base class stores the component and root and sets up tracking for the given field
        // count before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.historyTitle = historyTitle;
        this.homesCardview2 = homesCardview2;
        this.homesCardview3 = homesCardview3;
        this.homesTitle = homesTitle;
        this.speedDBack = speedDBack;
        this.speedDGame = speedDGame;
        this.speedDImg1 = speedDImg1;
        this.speedDImg2 = speedDImg2;
        this.speedDImg3 = speedDImg3;
        this.speedDPro1 = speedDPro1;
        this.speedDPro2 = speedDPro2;
        this.speedDPro3 = speedDPro3;
        this.speedDRedpacket = speedDRedpacket;
        this.speedDText1 = speedDText1;
        this.speedDText10 = speedDText10;
        this.speedDText11 = speedDText11;
        this.speedDText12 = speedDText12;
        this.speedDText13 = speedDText13;
        this.speedDText14 = speedDText14;
        this.speedDText2 = speedDText2;
        this.speedDText3 = speedDText3;
        this.speedDText4 = speedDText4;
        this.speedDText5 = speedDText5;
        this.speedDText6 = speedDText6;
        this.speedDText7 = speedDText7;
        this.speedDText8 = speedDText8;
        this.speedDText9 = speedDText9;
        this.speedDVideo = speedDVideo;
    }

    @NonNull
    public static ActivitySpeedDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root. With false, root only lends layout
        // parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpeedDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_speed_detail through the given component, and the
        // result is cast to this binding type.
        return (ActivitySpeedDetailBinding)androidx.databinding.ViewDataBinding.<ActivitySpeedDetailBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_speed_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySpeedDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters until it is
        // added to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpeedDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, the same as the four-argument inflate with no parent.
        return (ActivitySpeedDetailBinding)androidx.databinding.ViewDataBinding.<ActivitySpeedDetailBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_speed_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySpeedDetailBinding bind(@NonNull View view) {
        // For a view already inflated from activity_speed_detail. The default component is
        // supplied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpeedDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding registered for the activity_speed_detail layout
        // id over the given view and casts it to this type.
        return (ActivitySpeedDetailBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.activity_speed_detail);
    }
}
