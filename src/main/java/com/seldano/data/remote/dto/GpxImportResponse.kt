/*
 * Reports an imported count together with its GpxImportStats totals.
 */
package com.seldano.data.remote.dto

data class GpxImportResponse(val imported: Int, val stats: GpxImportStats)
