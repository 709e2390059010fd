package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil asks: it hands each layout to the app's own
 * com.dalbelia.veteasy.DataBinderMapperImpl and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalbelia.veteasy.DataBinderMapperImpl());
    }
}
