package calbetec;

/** A data source provider, as the media source factory is given one. */
public interface Transport extends DataSourceProvider {
}
