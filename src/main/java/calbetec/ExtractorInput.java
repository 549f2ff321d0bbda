package calbetec;

/**
 * The bytes of a media stream an extractor reads (DefaultExtractorInput reads a data source).
 */
public interface ExtractorInput {
}
