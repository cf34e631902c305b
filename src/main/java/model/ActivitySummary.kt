/*
 * Exposes app.model.ActivitySummary under package model with the same name.
 */
package model

typealias ActivitySummary = app.model.ActivitySummary
