package androidx.databinding;

/** The merged mapper that DataBindingUtil loads: the app's mapper and those it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valrora.app.DataBinderMapperImpl());
    }
}
