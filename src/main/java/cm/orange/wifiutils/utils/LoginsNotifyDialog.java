/*
 * Builds a consent dialog showing a privacy notice with in-app links and two buttons. The
 * constructor inflates the layout and passes the HTML notice through getClickableHtml, which hands
 * each link to setLinkClickable to swap its URL span for a handler that opens WebViewActivity. A
 * click on either button goes to onClick, which passes it on and then dismisses the dialog.
 */
package cm.orange.wifiutils.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.mainView.WebViewActivity;

public class LoginsNotifyDialog extends BaseDialog implements View.OnClickListener {
    private TextView ln_text, ln_cancle, ln_sure;

    public LoginsNotifyDialog(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.item_logins_notify_dialog, null);
        addView(view, 2);

        ln_text = view.findViewById(R.id.ln_text);
        // The notice holds four links, each agreement appearing twice, and all of them become
        // in-app handlers.
        ln_text.setText(getClickableHtml(context, "<font color=\"#666666\">" + "请你务必审慎阅读、充分理解" + "<font ><a href= \"http://203.0.113.10:76" + "\">" + "《服务协议》" + "</a ></font>" + "和" + "<font ><a href=\"http://203.0.113.10:78" + "\">" + "《隐私政策》" + "</a ></font>"
                + "各条款，包括但不限于:" + "为了向你提供位置共享、身体健康等服务。<br/>我们需要收集你的当前位置信息、Android_ID、个人健康等个人信息。你可以在”我的”中变更、删除个人信息，也可在”个性设置”中阅读" + "<font ><a href= \"http://203.0.113.10:76" + "\">" + "《服务协议》" + "</a ></font>" + "和" + "<font ><a href=\"http://203.0.113.10:78" + "\">" + "《隐私政策》" + "</a ></font>"
                + "了解详细信息或通过您手机中的设置进行管理本软件权限。如你同意请点击”同意”开始接受我们的服务。<br/>"
                + "</font>"));
        // Without LinkMovementMethod the TextView ignores taps on clickable spans, so no link
        // would react.
        ln_text.setMovementMethod(LinkMovementMethod.getInstance());

        ln_cancle = view.findViewById(R.id.ln_cancle);
        ln_sure = view.findViewById(R.id.ln_sure);
        //设置点击事件
        ln_sure.setOnClickListener(this);
        ln_cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both buttons take this same path: the tapped view is passed on first, then the dialog
        // closes whichever button it was.
        l.onClick(view);
        dismiss();
    }

    public static CharSequence getClickableHtml(Context context, String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // Searching from 0 to the full length collects every link in the parsed text; text with no
        // links yields an empty array and is returned unchanged.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(context, clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    public static void setLinkClickable(Context context, final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        // Start, end and flags are read before removeSpan, because a detached span reports -1 for
        // its bounds.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClicksSpans clickableSpan = new ClicksSpans() {
            @Override
            public void onClick(View view) {
                // The page is chosen by substring, checking "78" first: a URL containing "78"
                // opens the page titled 隐私政策, one containing only "76" opens 服务协议, and any other
                // URL does nothing.
                if (urlSpan.getURL().contains("78")) {
                    WebViewActivity.openH5Activity(context, "隐私政策", "http://203.0.113.10:78");
                } else if (urlSpan.getURL().contains("76")) {
                    WebViewActivity.openH5Activity(context, "服务协议", "http://203.0.113.10:76");
                }
            }
        };
        // Reusing the link's start, end and flags makes the handler cover exactly the link text.
        // The URL span goes, so a tap opens the in-app page and not the browser as well.
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }
}
