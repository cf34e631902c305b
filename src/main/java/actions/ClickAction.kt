/*
 * Names the callback type with no arguments and no result that click handlers use.
 */
package actions

typealias ClickAction = () -> Unit
