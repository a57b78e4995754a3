package app.coroutines2;

import coroutines.Delay;
import coroutines.MainCoroutineDispatcher;

/**
 * Adds no members. It only joins the main dispatcher type with Delay.
 */
public abstract class MainDispatcherBase extends MainCoroutineDispatcher implements Delay {}
