/*
 * Moves MangaLibrary entries between Java objects and the MANGA_LIBRARY SQLite table on behalf of
 * greenDAO's AbstractDao. The five columns, in the order ID, MANGA_ID, PARSER_ID, CONTENT_TYPE,
 * TITLE, tie createTable, both bindValues, both readEntity methods and the Properties list
 * together: ordinal n is bind parameter n + 1 and cursor column offset + n. Rows inserted with a
 * null id get one from SQLite, and updateKeyAfterInsert then stores it in the entity.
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
 * DAO for table "MANGA_LIBRARY".
*/
public class MangaLibraryDao extends AbstractDao<MangaLibrary, Long> {

    public static final String TABLENAME = "MANGA_LIBRARY";

    /**
     * Properties of entity MangaLibrary, for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property MangaId = new Property(1, String.class, "mangaId", false, "MANGA_ID");
        public final static Property ParserId = new Property(2, Long.class, "parserId", false, "PARSER_ID");
        public final static Property ContentType = new Property(3, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
    }

    public MangaLibraryDao(DaoConfig config) {
        super(config);
    }

    public MangaLibraryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a second call on an existing table does nothing; with false it
        // makes execSQL throw. The trailing space keeps the concatenated SQL well formed.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MANGA_LIBRARY\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MANGA_ID\" TEXT," + // 1: mangaId
                "\"PARSER_ID\" INTEGER," + // 2: parserId
                "\"CONTENT_TYPE\" TEXT," + // 3: contentType
                "\"TITLE\" TEXT);"); // 4: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping deletes every row along with the table; with ifExists false a missing table
        // makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MANGA_LIBRARY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MangaLibrary entity) {
        // Clearing first resets every parameter to NULL, so a null field below leaves NULL in the
        // row instead of a value bound for an earlier entity on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mangaId = entity.getMangaId();
        if (mangaId != null) {
            stmt.bindString(2, mangaId);
        }

        Long parserId = entity.getParserId();
        if (parserId != null) {
            stmt.bindLong(3, parserId);
        }

        String contentType = entity.getContentType();
        if (contentType != null) {
            // CONTENT_TYPE holds an enum constant's name, as the MangaLibrary(Content) constructor
            // stores it, so it can be compared with the names getBookTypesList returns.
            stmt.bindString(4, contentType);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MangaLibrary entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mangaId = entity.getMangaId();
        if (mangaId != null) {
            stmt.bindString(2, mangaId);
        }

        Long parserId = entity.getParserId();
        if (parserId != null) {
            stmt.bindLong(3, parserId);
        }

        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(4, contentType);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MangaLibrary readEntity(Cursor cursor, int offset) {
        // Arguments follow the five-argument constructor's order; since three of them are Strings,
        // a swap would still compile but put values in the wrong fields.
        return new MangaLibrary( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
    }

    @Override
    public void readEntity(Cursor cursor, MangaLibrary entity, int offset) {
        // Overwrites all five fields of an existing instance, setting null for NULL columns, so
        // nothing from its earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMangaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setContentType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(MangaLibrary entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id is the ID column, so the entity's id now equals
        // its row's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MangaLibrary entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returning true marks these entities as changeable in place, which updateKeyAfterInsert and
     * the in-place readEntity both do.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(MangaLibrary entity) {
        // Expects a non-null entity, unlike getKey; a null id means no row id has been assigned to
        // it yet.
        return entity.getId() != null;
    }

}
