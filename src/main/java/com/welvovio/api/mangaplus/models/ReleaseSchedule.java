/*
 * Plain enum of nine schedule states, from DISABLED to COMPLETED, with no serializer.
 */
package com.welvovio.api.mangaplus.models;

public enum ReleaseSchedule {
    DISABLED,
    EVERYDAY,
    WEEKLY,
    BIWEEKLY,
    MONTHLY,
    BIMONTHLY,
    TRIMONTHLY,
    OTHER,
    COMPLETED
}
