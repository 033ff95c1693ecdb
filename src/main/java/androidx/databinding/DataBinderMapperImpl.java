package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by this exact name. The data-binding
 * compiler generates it per app; it forwards to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.drarevio.user.DataBinderMapperImpl());
  }
}
