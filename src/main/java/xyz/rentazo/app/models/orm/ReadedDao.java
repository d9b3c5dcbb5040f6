/*
 * Maps Readed objects to the three-column READED table for greenDAO's AbstractDao: ID, MANGA_ID
 * and CREATE_TIMESTAMP. bindValues copies the fields into statement parameters 1 to 3, readEntity
 * and readKey read them back from cursor columns offset + 0 to offset + 2, and
 * updateKeyAfterInsert fills in the id once SQLite has assigned it. Any column change must be made
 * in the DDL, Properties and every one of these methods together.
 */
package xyz.rentazo.app.models.orm;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "READED".
*/
public class ReadedDao extends AbstractDao<Readed, Long> {

    public static final String TABLENAME = "READED";

    /**
     * Properties of entity Readed, for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property MangaId = new Property(1, String.class, "mangaId", false, "MANGA_ID");
        /**
         * CREATE_TIMESTAMP is a nullable Long; nothing here sets it, so a Readed inserted without
         * one gets NULL.
         */
        public final static Property CreateTimestamp = new Property(2, Long.class, "createTimestamp", false, "CREATE_TIMESTAMP");
    }

    public ReadedDao(DaoConfig config) {
        super(config);
    }

    public ReadedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nothing in the table enforces one row per MANGA_ID, so the same title can be stored more
        // than once.
        db.execSQL("CREATE TABLE " + constraint + "\"READED\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MANGA_ID\" TEXT," + // 1: mangaId
                "\"CREATE_TIMESTAMP\" INTEGER);"); // 2: createTimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READED\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Readed entity) {
        // Clearing first resets all three parameters to NULL, so an unset timestamp is stored as
        // NULL instead of the value bound for the previous row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mangaId = entity.getMangaId();
        if (mangaId != null) {
            stmt.bindString(2, mangaId);
        }

        Long createTimestamp = entity.getCreateTimestamp();
        if (createTimestamp != null) {
            // The Long is bound as it is; SQLite's INTEGER holds the full 64-bit range, so no
            // value is truncated.
            stmt.bindLong(3, createTimestamp);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Readed entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mangaId = entity.getMangaId();
        if (mangaId != null) {
            stmt.bindString(2, mangaId);
        }

        Long createTimestamp = entity.getCreateTimestamp();
        if (createTimestamp != null) {
            stmt.bindLong(3, createTimestamp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Readed readEntity(Cursor cursor, int offset) {
        // A NULL CREATE_TIMESTAMP comes back as null, not 0, because isNull is checked before
        // getLong.
        return new Readed( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Readed entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMangaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(Readed entity, long rowId) {
        // Example: inserting a Readed with a null id when the largest id ever used is 7 gives
        // rowId 8, which becomes its id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Readed entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(Readed entity) {
        // Expects a non-null entity, unlike getKey above.
        return entity.getId() != null;
    }

}
