/*
 * Wraps a raw query string whose bind step adds no arguments to the statement.
 */
package app.query

import androidx.sqlite.db.SupportSQLiteProgram as Statement

class SearchQuery(
    @JvmField val query: String
) : QueryProvider {
    override fun bind(statement: Statement) {}

    override fun getQuery(): String = query
}
