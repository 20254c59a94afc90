/*
 * Data binding adapters that turn custom XML attributes into view updates: visibility toggles,
 * text formatting, input types, Glide image loading, pager pages and web page loading. Each runs
 * whenever its bound value changes. Several of them treat null or empty input as a signal to hide
 * the view or leave it untouched.
 */
package com.solrorel.headache.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.solrorel.headache.R
import com.solrorel.headache.appmanager.MyApp
import com.solrorel.headache.utils.L
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalvanix.baselib.adapter.BasePagerFgAdapter
import com.evraria.common.ui.singleClick

@BindingAdapter(value = ["adapter"])
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>,) {
    view.adapter = adapter
}

@BindingAdapter("textIdColor")
fun setTextIdColor(view: TextView, colorId: Int) {
    // colorId is a color resource id, resolved against the view's own context.
    view.setTextColor(ContextCompat.getColor(view.context, colorId))
}

@BindingAdapter("singClick")
fun setSingClick(view: View, clickListener: View.OnClickListener) {
    view.singleClick(clickListener)
}

@BindingAdapter("viewShow")
fun setViewShow(view: View, isShowRec: Boolean) {
    Log.d("recShowTag", "isShowRec:$isShowRec")
    val visibility = view.visibility
    // Visibility is written only when it differs, and false means GONE, so the view gives up its
    // layout space.
    if (isShowRec) {
        if (visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    } else {
        if (visibility != View.GONE) {
            view.visibility = View.GONE
        }
    }
}

/**
 * Same attribute as the Boolean version; the binding's value type picks the overload. A non-empty
 * string shows the view, and null or empty hides it.
 */
@BindingAdapter("viewShow")
fun setViewShow(view: View, isShowRec: String?) {
    Log.d("recShowTag", "isShowRec:$isShowRec")
    val visibility = view.visibility
    if (isShowRec != null && isShowRec.isNotEmpty()) {
        if (visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    } else {
        if (visibility != View.GONE) {
            view.visibility = View.GONE
        }
    }
}

/**
 * Inverse of the string viewShow: the view is visible only while the string is null or empty.
 */
@BindingAdapter("viewWrongShow")
fun setViewWrongShow(view: View, isShowRec: String?) {
    Log.d("recShowTag", "isShowRec:$isShowRec")
    val visibility = view.visibility
    if (isShowRec != null && isShowRec.isNotEmpty()) {
        if (visibility != View.GONE) {
            view.visibility = View.GONE
        }
    } else {
        if (visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("viewCheckShow")
fun setViewCheckShow(view: CheckBox, isShowRec: String?) {
    Log.d("recShowTag", "isShowRec:$isShowRec")
    // Checked exactly when the string is non-empty.
    view.isChecked = isShowRec != null && isShowRec.isNotEmpty()
}

@BindingAdapter(value = ["pagerListData"])
fun setPagerListsData(view: ViewPager2, lists: List<@JvmSuppressWildcards Fragment?>?) {
    val adapter = view.adapter
    if (adapter is BasePagerFgAdapter<*>) {
        // Pages are replaced only when the pager already holds a BasePagerFgAdapter and the list
        // has items. A null or empty list keeps the previous pages.
        if (!lists.isNullOrEmpty()) (adapter as BasePagerFgAdapter<Fragment?>).data =
            lists as MutableList<Fragment?>
    }
}

@BindingAdapter(value = ["loadUrl"])
fun setLoadUrl(webView: WebView, url: String?) {
    L.d("webLoadTag", "setLoadUrl-url:" + url)
    // Null or empty URLs are skipped, so the page already loaded stays shown.
    if (url != null && url.isNotEmpty()) {
        webView.loadUrl(url)
    }
}

@BindingAdapter("textStr")
fun setTextStr(view: TextView, str: String?) {
    view.text = str?: ""
}

@BindingAdapter("textNormalStr")
fun setTextNormalStr(view: TextView, str: String?) {
    var tempStr = str
    // Null or empty text shows the "- -" placeholder instead of a blank.
    if (str.isNullOrEmpty()){
        tempStr = "- -"
    }
    view.text = tempStr?: ""
}

@BindingAdapter("editInputType")
fun setEditInputType(view: EditText, type: Int) {
    // Maps codes to input types: 1 is numeric, 2 is phone, 3 is hidden password text, and any
    // other value, such as 0, is plain text.
    view.inputType = when (type) {
        1 -> {
            InputType.TYPE_CLASS_NUMBER
        }
        2 -> {
            InputType.TYPE_CLASS_PHONE
        }
        3 -> {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        else -> {
            InputType.TYPE_CLASS_TEXT
        }
    }
}

@BindingAdapter("updateInputType")
fun setUpdateInputType(view: EditText, isShowPassword: Boolean) {
    // True shows the password characters and false masks them.
    view.inputType = if (isShowPassword) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    val spanText: Spannable = view.text as Spannable
    // Puts the cursor after the last character so it stays at the end after the input type switch.
    Selection.setSelection(spanText, spanText.length)
}

@BindingAdapter("loadImagePath")
fun setLoadImagePath(view: ImageView, path: String?) {
    runCatching {
        // Because runCatching is inline, this return leaves the whole function. A null or empty
        // path therefore keeps the current image, and runCatching swallows any exception thrown
        // while setting up the load.
        if (path.isNullOrEmpty()) return
        val drawable = view.context.resources.getDrawable(R.mipmap.icon_home_sun, null)
        // One drawable serves as placeholder, fallback and error image.
        val options = RequestOptions()
            .placeholder(drawable)
            .fallback(drawable)
            .error(drawable)

        Glide.with(view.context)
            .load(path)
            .apply(options)
            .into(view)
    }
}

@BindingAdapter(value = ["srcDrawable"])
fun setSrcDrawable(view: ImageView, resDrawable: Int?) {
    // A null resource leaves the current image unchanged.
    if (resDrawable == null) {
        return
    }
    view.setImageResource(resDrawable)
}

@BindingAdapter("day")
fun setDay(view: TextView, day: Int) {
    // Zero or negative days hide the view. A positive day shows its number, for example 5 shows
    // "5".
    if (day > 0) {
        view.visibility = View.VISIBLE
        view.text = day.toString()
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("splitString")
fun splitString(view: TextView, string: String?) {
    var tempStr = ""
    string?.let {
        // Keeps only the text before the first space, so "ab cd" shows "ab". Null shows empty
        // text.
        val strings = string.split(" ")
        tempStr=  strings[0]
    }
    view.text = tempStr
}

@BindingAdapter("drawableStartText")
fun drawableStartText(view: TextView, number: String?) {
    with(view) {
        // The four matched labels each set a text color and a start drawable, and an empty string
        // hides the view. Any other value, including null, keeps the previous visibility, color
        // and drawable but still sets the text.
        when(number) {
            "无头痛"-> {
                visibility = View.VISIBLE
                setTextColor(Color.parseColor("#40D079"))
                val drawable = ContextCompat.getDrawable(MyApp.mContext, R.drawable.circular_green_back)
                if (drawable != null) {
                    // setCompoundDrawables draws nothing without bounds, so each drawable is sized
                    // to its minimum width and height first.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    setCompoundDrawables(drawable, null, null, null)
                }
            }
            "中度"-> {
                visibility = View.VISIBLE
                setTextColor(Color.parseColor("#F59A23"))
                val drawable = ContextCompat.getDrawable(MyApp.mContext, R.drawable.circular_yellow_back)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    setCompoundDrawables(drawable, null, null, null)
                }
            }
            "轻度"-> {
                visibility = View.VISIBLE
                setTextColor(Color.parseColor("#40D079"))
                val drawable = ContextCompat.getDrawable(MyApp.mContext, R.drawable.circular_green_back)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    setCompoundDrawables(drawable, null, null, null)
                }
            }
            "重度"-> {
                visibility = View.VISIBLE
                setTextColor(Color.parseColor("#D9011C"))
                val drawable = ContextCompat.getDrawable(MyApp.mContext, R.drawable.circular_red_back)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    setCompoundDrawables(drawable, null, null, null)
                }
            }
            ""-> {
                visibility = View.GONE
            }
        }
        this.text = number
    }
}

/**
 * All three attributes must be bound for this adapter to apply. The image is cropped to a circle.
 */
@BindingAdapter("imageUrl", "placeHolder", "error")
fun loadImage(
    imageView: ImageView,
    url: String?,
    placeholderDrawble: Drawable,
    errorDrawable: Drawable
) {
    // A null or empty URL returns before Glide, so the current image stays.
    if (url.isNullOrEmpty()) return
    val options =
        RequestOptions()
            .placeholder(placeholderDrawble)
            .fallback(placeholderDrawble)
            .error(errorDrawable)
            .circleCrop()
    Glide.with(imageView.context)
        .load(url)
        .apply(options)
        .into(imageView)

}

// Masks the middle digits of a phone number
@BindingAdapter("ciphertext")
fun ciphertext(view: TextView, phone: String?) {
    phone ?: return
    if (phone.isEmpty()) return
    // Shorter input leaves the text untouched. Otherwise the first three characters are kept along
    // with everything from index 7 on, so 12345678901 shows 123****8901.
    if (phone.length < 11) return
    val start = phone.substring(0, 3)
    val end = phone.substring(7,phone.length)
    view.text = "${start}****${end}"
}
