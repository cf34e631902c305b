package app.ui

import android.util.LongSparseArray

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.seldano.MainActivity

import app.model.GeoPoint2 as Coordinates

import org.osmdroid.api.IGeoPoint
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

// Runnable whose body is chosen by caseIndex
class CallbackRunnable(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    /**
     * Each index expects its own types for target and argument, and a mismatch throws a
     * ClassCastException. Any index above 9 takes the else branch.
     */
    override fun run() {
        when (caseIndex) {
            0 -> {
                val mapView = target as MapView
                val points = argument as ArrayList<*>
                // Centres on the first point at zoom 12. An empty list throws here before zoom is
                // set.
                mapView.controller.setCenter(points[0] as IGeoPoint)
                mapView.controller.setZoom(12.0)
            }
            1 -> {
                val activity: b.n_2 = target as MainActivity
                val dispatcher = argument as b.f0_2
                activity.g.addObserver(b.g_2(0, dispatcher, activity))
            }
            2 -> {
                val processor = target as f4.g_2
                val workId = argument as n4.h_2
                // Listeners are notified while holding this lock. The loop visits the size
                // captured before it starts.
                synchronized(processor.k) {
                    val listeners = processor.j
                    val size = listeners.size
                    var index = 0
                    while (index < size) {
                        val listener = listeners[index]
                        index++
                        (listener as f4.d_2).e(workId, false)
                    }
                }
            }
            3 -> {
                val workerWrapper = target as f4.w_2
                val future = argument as q5.a_2
                if (workerWrapper.v.g is p4.a_2) {
                    future.cancel(true)
                }
            }
            4 -> {
                val launcher = target as g4.d_2
                val token = argument as f4.m_2
                launcher.b.l(token, 3)
            }
            5 -> {
                val listeners = target as List<*>
                val tracker = argument as l4.f_2
                for (listener in listeners) {
                    (listener as k4.b_2).a(tracker.e)
                }
            }
            6 -> {
                val wrapper = target as o4.t_2
                val future = argument as p4.k_2
                // The future is always resolved one way: completed with a value or cancelled.
                if (wrapper.g.g !is p4.a_2) {
                    future.k(wrapper.j.a())
                } else {
                    future.cancel(true)
                }
            }
            7 -> q1.e0_2.a(target as q1.i0_2, argument as LongSparseArray<*>)
            8 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = argument as q5.a_2
                // The check and the set happen under one lock, so the flag can't change between
                // them.
                synchronized(worker.l) {
                    if (worker.m) {
                        val future = worker.n
                        future.i(e4.k_2())
                    } else {
                        worker.n.k(innerFuture)
                    }
                }
            }
            9 -> {
                val command = target as Runnable
                val executor = argument as o4.o_2
                // executor.a() runs even if the command throws, and the exception still propagates
                // to the caller.
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            else -> {
                // Animates to the point rather than jumping, unlike index 0.
                val mapView = target as MapView
                val point = argument as Coordinates
                mapView.controller.animateTo(GeoPoint(point.latitude, point.longitude))
            }
        }
    }
}
