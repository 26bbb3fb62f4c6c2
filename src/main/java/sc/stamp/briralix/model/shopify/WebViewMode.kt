package sc.stamp.briralix.model.shopify

import android.os.Parcel
import android.os.Parcelable

/**
 * What a shop web view is opened for: shopping, or logging in / signing up in the shop. It travels
 * in the web view's arguments (`shopify_web_view_mode`), hence Parcelable, written by name.
 */
enum class WebViewMode : Parcelable {
    SHOPPING, LOGIN, REGISTRATION;

    /**
     * Login and sign-up pages show the loading UI while a page loads, since the flow moves on by
     * itself from page to page; while shopping the page's own progress bar is enough.
     */
    fun showLoadingUiWhileLoadingPage(): Boolean = this != SHOPPING

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebViewMode> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<WebViewMode>(size)
        }
    }
}
