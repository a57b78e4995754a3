/*
 * Abstract main-thread coroutine dispatcher base that also supports delay.
 */
package app.coroutines2;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcherBase extends MainCoroutineDispatcher implements Delay {}
