package app.ui.click

/**
 * A screen or view that handles a click routed to it by ClickRouter kind 0.
 */
interface ClickTarget {
    fun handleClick()
}
