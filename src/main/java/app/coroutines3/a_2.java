package app.coroutines3;

import reflect.DeclarationContainer;

public interface a_2 extends DeclarationContainer {

    /**
     * The single member, returning a raw Class.
     */
    Class a();
}
