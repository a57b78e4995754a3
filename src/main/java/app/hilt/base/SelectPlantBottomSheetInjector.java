package app.hilt.base;

/**
 * Empty marker type; InjectableBottomSheet casts its fragment component to it before injecting.
 */
public interface SelectPlantBottomSheetInjector {
}
