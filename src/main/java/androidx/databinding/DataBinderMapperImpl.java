/*
 * Adds exactly one app mapper at construction, so every layout lookup that DataBindingUtil makes
 * goes to that mapper.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands layouts to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilazo.alto.iptv.DataBinderMapperImpl());
    }
}
