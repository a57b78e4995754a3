package app.navigation

/**
 * The host of the bottom navigation bar (MainActivity): the screen fragments attach only to such a
 * host and reach its bar through it.
 */
interface BottomBarInterface
