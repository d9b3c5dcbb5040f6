/*
 * Plain enum of eight language constants, with no serial-name mapping attached.
 */
package com.welvovio.api.mangaplus.models;

public enum Language {
    ENGLISH,
    SPANISH,
    FRENCH,
    INDONESIAN,
    PORTUGUESE_BR,
    RUSSIAN,
    THAI,
    VIETNAMESE
}
