/*
 * Adds the app module's generated mapper once, when DataBindingUtil creates this class.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name; it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syneza.plantdetection.DataBinderMapperImpl());
  }
}
