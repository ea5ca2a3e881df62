package androidx.databinding;

/** Stands in for the app-level mapper the data-binding compiler generates: DataBindingUtil reaches the module's layouts through it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // Adds the mapper of the ebs.apps.android.exchange.express module, so DataBindingUtil can
        // resolve its layouts.
        addMapper(new ebs.apps.android.exchange.express.DataBinderMapperImpl());
    }
}
