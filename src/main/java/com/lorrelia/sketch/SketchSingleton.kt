/*
 * Holds one lazily created Sketch for the process. sketch() uses double-checked locking on a
 * volatile field. The setters and reset() lock the same object, shut down any current instance,
 * and change what the next creation uses.
 */
package com.lorrelia.sketch

import android.content.Context
import com.lorrelia.sketch.core.Sketch
import java.io.IOException

object SketchSingleton {

    @Volatile
    private var sketch: Sketch? = null
    private var sketchFactory: SketchFactory? = null

    @JvmStatic
    fun sketch(context: Context): Sketch {
        // Lock-free fast path; @Volatile makes an instance published by another thread visible
        // here.
        sketch?.apply {
            return this
        }

        synchronized(this) {
            // Re-checked under the lock so that threads racing past the first check create only
            // one instance.
            sketch?.apply {
                return this
            }

            val newInstance = createSketch(context)
            sketch = newInstance
            return newInstance
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    @Synchronized
    fun setSketch(sketch: Sketch) {
        this.sketch?.shutdown()
        this.sketch = sketch
        this.sketchFactory = null
    }

    @JvmStatic
    @Throws(IOException::class)
    @Synchronized
    fun setSketch(factory: SketchFactory) {
        this.sketch?.shutdown()
        // Left null so the next sketch() call builds from the new factory.
        this.sketch = null
        this.sketchFactory = factory
    }

    @JvmStatic
    @Throws(IOException::class)
    @Synchronized
    fun reset() {
        this.sketch?.shutdown()
        this.sketch = null
        this.sketchFactory = null
    }

    /**
     * Preference order: registered factory, then an Application implementing SketchFactory, then a
     * default builder on the application context.
     */
    private fun createSketch(context: Context): Sketch {
        val appContext = context.applicationContext
        val sketchFactory = sketchFactory
        return if (sketchFactory != null) {
            sketchFactory.createSketch()
        } else if (appContext is SketchFactory) {
            (appContext as SketchFactory).createSketch()
        } else {
            Sketch.Builder(appContext).build()
        }
    }
}
