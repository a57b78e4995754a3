/*
 * getQuery gives the SQL whose placeholders bind fills on a compiled statement.
 */
package app.query

import androidx.sqlite.db.SupportSQLiteProgram

/** A query's SQL text and the step that binds its arguments to a statement. */
interface QueryProvider {
    fun bind(statement: SupportSQLiteProgram)

    fun getQuery(): String
}
