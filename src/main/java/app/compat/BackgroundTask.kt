/*
 * Runs one background job chosen by an integer kind: kind 0 runs a Runnable, kind 1 downloads and
 * decodes an image, and every other kind writes to the database through PlantDao. call() picks the
 * branch, and runTransaction() does the database work inside a transaction. Kind 2 inserts one
 * DiagnosePlantResponse, and other database kinds insert every element of a list. The constructor
 * stores its arguments unchanged. Each kind needs input, and for database kinds payload, of the
 * matching type, or the casts fail with ClassCastException.
 */
package app.compat

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.DisplayMetrics

import app.actions.PlantDao

import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse

import java.io.IOException
import java.net.URL
import java.util.concurrent.Callable

/**
 * A Callable, so it can be submitted to an executor, and the caller reads the result from the
 * returned Future.
 */
class BackgroundTask(
    type: Int,
    dao: Any?,
    value: Any?
) : Callable<Any?> {
    /**
     * Selects the branch in both call() and runTransaction().
     */
    val kind: Int = type
    /**
     * Must be a PlantDao for kinds other than 0 and 1.
     */
    val payload: Any? = dao
    /**
     * Runnable for kind 0, URL for kind 1, DiagnosePlantResponse for kind 2, and a List for the
     * remaining kinds.
     */
    val input: Any? = value

    @Throws(IOException::class)
    override fun call(): Any? {
        when (kind) {
            0 -> {
                (input as java.lang.Runnable?)!!.run()
                return null
            }

            1 -> {
                // use() closes the network stream even if decoding throws.
                val bitmap = (input as URL).openStream().use { BitmapFactory.decodeStream(it) }
                // The default density (160) makes one bitmap pixel equal one dp.
                bitmap.density = DisplayMetrics.DENSITY_DEFAULT
                return BitmapDrawable(Resources.getSystem(), bitmap)
            }

            2 -> {
                runTransaction()
                // Database kinds return Unit, while kind 0 returns null.
                return Unit
            }

            else -> {
                runTransaction()
                return Unit
            }
        }
    }

    /**
     * Called only from call(). Kind 0 and kind 1 fall into the list-insert branch if this is
     * called for them directly.
     */
    fun runTransaction() {
        when (kind) {
            2 -> {
                val repo = payload as PlantDao
                val db = repo.database
                // Ending a transaction that was never marked successful rolls it back, so a failed
                // insert leaves the database unchanged.
                db.beginTransaction()
                try {
                    repo.firstInsertAdapter.insert(input as DiagnosePlantResponse)
                    repo.database.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                val repo = payload as PlantDao
                val db = repo.database
                db.beginTransaction()
                try {
                    val adapter = repo.entityAdapter
                    val entities = input as List<*>
                    // One compiled statement is reused for every entity. Releasing it in finally
                    // returns it even when an insert throws. An empty list inserts nothing but
                    // still commits.
                    val query = adapter.acquire()
                    try {
                        for (entity in entities) {
                            adapter.bind(query, entity)
                            query.executeInsert()
                        }
                    } finally {
                        adapter.release(query)
                    }
                    repo.database.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        }
    }
}
