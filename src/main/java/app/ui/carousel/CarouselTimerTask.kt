package app.ui.carousel

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

/**
 * The auto-scroll step of a banner carousel, scheduled on a java.util.Timer: each run posts
 * [step] to the main thread, since it moves views.
 */
class CarouselTimerTask(private val step: () -> Unit) : TimerTask() {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun run() {
        mainHandler.post(step)
    }
}
