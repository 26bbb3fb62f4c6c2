/*
 * Eight small callbacks share one Function1. index, fixed at construction, picks the branch, and
 * owner is cast to whatever that branch needs, so a wrong pairing throws ClassCastException when
 * invoked. Branches 0, 5, 6 and the last return Unit; the others return a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.coupon

import J0.a

import J.l

import D.n_2
import F.E_2
import J.o0_2
import J.q0_2
import J0.j_2
import K5.A0_2
import K5.G_2
import K5.f
import android.view.MotionEvent
import android.view.View
import app.startup.ComposeHelpers
import java.util.Date
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment

class UiCallback(private val index: Int, private val owner: Any) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

	/**
	 * Every index outside 0 to 6, negatives included, takes the last branch, which clears
	 * isRefreshing on the fragment's refresh view.
	 */
	override operator fun invoke(arg: Any?): Any? = when(index) {
		// If the low half is 0x80000000 or more, toInt() turns it negative.
		0 -> {
			// Les 32 bits de poids faible de la taille empaquetée
			(owner as o0_2).l(((arg as j_2).a and 0xffffffffL).toInt())
			Unit
		}
		
		1 -> n_2(owner as E_2)
		
		2 -> owner as Y3.c_2
		
		3 -> {
			// Returns the first A0_2 in G_2.f whose b equals the marker, or null when none
			// matches.
			val marker = arg as a4.e_2
			(owner as G_2).f.firstOrNull {
				it is A0_2 && (it as A0_2).b == marker
			} as A0_2?
		}
		
		4 -> {
			val motionEvent = arg as MotionEvent
			val view: View = owner as L0.a_2
			// The listed pointer actions go to dispatchTouchEvent and any other action to
			// dispatchGenericMotionEvent. The Boolean result of that dispatch is the return value.
			when (motionEvent.actionMasked) {
				MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
					view.dispatchTouchEvent(motionEvent)
				}

				else -> {
					view.dispatchGenericMotionEvent(motionEvent)
				}
			}
		}
		
		5 -> {
			ComposeHelpers.showErrorForActivity(owner as TemplateActivity, arg as Throwable, null, 6)
			Unit
		}
		// A null arg fails the Date cast before anything is written.
		6 -> {
			(owner as q0_2<Date>).value = arg as Date
			Unit
		}
		else -> {
			(owner as ShopifyWebViewFragment).binding.refresh.isRefreshing = false
			Unit
		}
	}
}
