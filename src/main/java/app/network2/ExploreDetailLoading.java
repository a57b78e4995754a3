/*
 * Stateless CacheStore variant shared through INSTANCE. Any two ExploreDetailLoading objects
 * compare equal, return one fixed hash code and print as Loading.
 */
package app.network2;

public final class ExploreDetailLoading extends CacheStore {

    public static final ExploreDetailLoading INSTANCE = new ExploreDetailLoading();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExploreDetailLoading)) return false;

        ExploreDetailLoading that = (ExploreDetailLoading) o;


        return true;
    }

    @Override
    public int hashCode() {
        int result = 495933205;

        return result;
    }


    @Override
    public String toString() {
        return "Loading";
    }
}
