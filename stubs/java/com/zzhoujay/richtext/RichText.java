/*
 * Stand-in for the rich-text library com.zzhoujay.richtext (not served by any registry here):
 * RichText.from(html).into(textView) renders the HTML with android.text.Html and makes its links
 * clickable.
 */
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class RichText {

    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText into(TextView textView) {
        // This stub does not load images: Html.fromHtml is given no image getter, so img tags get
        // only a placeholder, unlike the library, which loads the images and puts them into the
        // text.
        textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
