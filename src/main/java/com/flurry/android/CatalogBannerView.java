/*
 * Builds a black banner holding one focusable, clickable white label whose text is HTML, rendered
 * by Html.fromHtml from strings that AesDecryptor.decrypt returns. Both versions of the text are
 * prepared once in the constructor and kept in final fields, so FocusTextListener can swap between
 * them on focus changes. Clicks on the label go to the CatalogActivity passed in.
 */
package com.flurry.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.SpannedString;
import android.widget.RelativeLayout;
import android.widget.TextView;

import crypto.AesDecryptor;

final class CatalogBannerView extends RelativeLayout {
    // label text while the view is not focused
    final SpannedString normalText;
    // label text while the view is focused
    final SpannedString focusedText;

    public CatalogBannerView(CatalogActivity catalogActivity, Context context) {
        super(context);
        this.normalText = new SpannedString(Html.fromHtml(AesDecryptor.decrypt(AesDecryptor.decrypt("a69837bf2f90507bc2cb50c06faeafc71ac3b9d34de4897352d0fdf558a9137faba5042b19b7892097f402059cbb1fe6628c0cb21301e06435ed3942aa6dcd2a94a71cd473cdb50f9d7f4a8ff4a70fa2b7e3853de70957f910b325888f095d1c0eeedff2e3f4dc50ad06ae5b7c06e94fd6332f781ae0dd86150e0180b68f3f4ee9b833cad5514e2f87b43784527c9599"))));
        this.focusedText = new SpannedString(Html.fromHtml(AesDecryptor.decrypt("df9e4c9d120c5a9d3342a9cec8402b2ce59eb84d81acd0d6a85ee078743aa9d5671b8f4c17f7af81bb4e09e71c6f830761bccae6fe03fb29c9538ba5a7326ab6b60001fca6e99f4586559eea74cda0a4")));
        // -16777216 is the ARGB int 0xFF000000, opaque black; the -1 used for the text color is
        // 0xFFFFFFFF, opaque white.
        setBackgroundColor(-16777216);
        TextView textView = new TextView(context);
        textView.setTextColor(ColorStateList.valueOf(-1));
        textView.setId(10001);
        textView.setText(this.normalText);
        textView.setPadding(5, 2, 5, 2);
        // The label is focusable so that keyboard or trackball focus can reach it and the focus
        // listener can switch its text.
        textView.setFocusable(true);
        textView.setOnFocusChangeListener(new FocusTextListener(this, textView));
        textView.setOnClickListener(catalogActivity);
        textView.setEnabled(true);
        // -2 is LayoutParams.WRAP_CONTENT, so both the banner and its label size themselves to
        // their content.
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.setMargins(0, 0, 0, 0);
        setLayoutParams(layoutParams);
        LayoutParams layoutParams2 = new LayoutParams(-2, -2);
        layoutParams2.setMargins(2, 0, 0, 0);
        layoutParams2.addRule(4);
        addView(textView, layoutParams2);
    }
}
