package calbetec;

/** The extractors a progressive stream is tried with, a new set for each load. */
public interface ExtractorSet {
    Extractor[] createExtractors();
}
