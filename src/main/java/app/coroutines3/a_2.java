/*
 * Kotlin declaration-container interface adding one method that returns a Class.
 */
package app.coroutines3;

import kotlin.reflect.KDeclarationContainer;

public interface a_2 extends KDeclarationContainer {

    Class a();
}
