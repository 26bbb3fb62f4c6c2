package app.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

/**
 * Image loading for the data-binding layouts and view adapters: network images through Glide,
 * barcodes drawn with ZXing.
 */
object ImageBindingAdapter {
    /**
     * Loads [url] into [imageView], cropped to fill it; [cornerRadiusPx] rounds the corners and
     * [circle] crops it to a circle instead. A null or empty URL clears the view.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, url: String?, cornerRadiusPx: Int = 0, circle: Boolean = false) {
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        val options = when {
            circle -> RequestOptions().transform(CenterCrop(), CircleCrop())
            cornerRadiusPx > 0 -> RequestOptions().transform(CenterCrop(), RoundedCorners(cornerRadiusPx))
            else -> RequestOptions().centerCrop()
        }
        Glide.with(imageView).load(url).apply(options).into(imageView)
    }

    /** Same as [loadImage] without options; the name the older layouts bind. */
    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?) = loadImage(imageView, url)

    /**
     * Loads [url] with a [placeholder] shown until it arrives; [centerCrop] true fills the view,
     * otherwise the whole image is fitted inside it.
     */
    @JvmStatic
    fun loadImageWithOptions(imageView: ImageView, url: String?, placeholder: Drawable?, centerCrop: Boolean?) {
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
            return
        }
        var options = RequestOptions().placeholder(placeholder)
        options = if (centerCrop == true) options.centerCrop() else options.fitCenter()
        Glide.with(imageView).load(url).apply(options).into(imageView)
    }

    /**
     * Draws [code] as a barcode of [type] (an enum whose names follow ZXing's formats, such as
     * CODE128 or QR_CODE; unknown ones draw CODE 128) into [imageView], at the view's size or a
     * default size before layout. An empty code clears the view.
     */
    @JvmStatic
    fun loadBarcode(imageView: ImageView, code: String?, type: Enum<*>?) {
        if (code.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            return
        }
        val format = barcodeFormat(type)
        val square = format == BarcodeFormat.QR_CODE || format == BarcodeFormat.DATA_MATRIX || format == BarcodeFormat.AZTEC
        val width = imageView.width.takeIf { it > 0 } ?: 600
        val height = imageView.height.takeIf { it > 0 } ?: if (square) width else width / 3
        imageView.setImageBitmap(encode(code, format, width, height))
    }

    /** The ZXing format whose name equals the type's name, ignoring underscores and case. */
    private fun barcodeFormat(type: Enum<*>?): BarcodeFormat {
        val key = type?.name?.replace("_", "")?.uppercase() ?: return BarcodeFormat.CODE_128
        return BarcodeFormat.entries.firstOrNull { it.name.replace("_", "") == key } ?: BarcodeFormat.CODE_128
    }

    /** [code] as a black-on-white bitmap of [format], without a quiet-zone margin beyond one module. */
    @JvmStatic
    fun encode(code: String, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(code, format, width, height, mapOf(EncodeHintType.MARGIN to 1))
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            val offset = y * matrix.width
            for (x in 0 until matrix.width) {
                pixels[offset + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
