/*
 * Maps ParserHost objects to the eight-column PARSER_HOSTS table for greenDAO's AbstractDao. Text
 * columns may be NULL, but the four flags are NOT NULL INTEGER columns: bindValues binds them as 1
 * or 0 on every call and readEntity turns them back into booleans without a null check. Unlike the
 * other tables, ID has no AUTOINCREMENT, so a ParserHost inserted with its id set keeps that id.
 * Properties ordinals, bind positions (ordinal + 1) and cursor columns (offset + ordinal) must
 * stay in step across all methods.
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
 * DAO for table "PARSER_HOSTS".
*/
public class ParserHostDao extends AbstractDao<ParserHost, Long> {

    public static final String TABLENAME = "PARSER_HOSTS";

    /**
     * Properties of entity ParserHost, for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Host = new Property(1, String.class, "host", false, "HOST");
        public final static Property MirrorHost = new Property(2, String.class, "mirrorHost", false, "MIRROR_HOST");
        /**
         * Declared with primitive boolean.class, matching the NOT NULL flag columns; the three
         * other flags follow the same pattern.
         */
        public final static Property UseMirrorHost = new Property(3, boolean.class, "useMirrorHost", false, "USE_MIRROR_HOST");
        public final static Property MirrorEndpoint = new Property(4, String.class, "mirrorEndpoint", false, "MIRROR_ENDPOINT");
        public final static Property UseMirrorEndpoint = new Property(5, boolean.class, "useMirrorEndpoint", false, "USE_MIRROR_ENDPOINT");
        public final static Property HidePaidContent = new Property(6, boolean.class, "hidePaidContent", false, "HIDE_PAID_CONTENT");
        public final static Property EnableRabbidHole = new Property(7, boolean.class, "enableRabbidHole", false, "ENABLE_RABBID_HOLE");
    }

    public ParserHostDao(DaoConfig config) {
        super(config);
    }
    
    public ParserHostDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT a null id still gets a row id from SQLite, but it may be the id of
        // a deleted row; an explicit id that already exists makes a plain insert fail. The four
        // flag columns are NOT NULL, so each insert must bind them.
        db.execSQL("CREATE TABLE " + constraint + "\"PARSER_HOSTS\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HOST\" TEXT," + // 1: host
                "\"MIRROR_HOST\" TEXT," + // 2: mirrorHost
                "\"USE_MIRROR_HOST\" INTEGER NOT NULL ," + // 3: useMirrorHost
                "\"MIRROR_ENDPOINT\" TEXT," + // 4: mirrorEndpoint
                "\"USE_MIRROR_ENDPOINT\" INTEGER NOT NULL ," + // 5: useMirrorEndpoint
                "\"HIDE_PAID_CONTENT\" INTEGER NOT NULL ," + // 6: hidePaidContent
                "\"ENABLE_RABBID_HOLE\" INTEGER NOT NULL );"); // 7: enableRabbidHole
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARSER_HOSTS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ParserHost entity) {
        // Clearing first resets every parameter to NULL; only the three nullable columns rely on
        // it, since the four flags are bound on every call.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(2, host);
        }
 
        String mirrorHost = entity.getMirrorHost();
        if (mirrorHost != null) {
            stmt.bindString(3, mirrorHost);
        }
        // Stored as 1 or 0; e.g. a new ParserHost from the no-arg constructor binds 0 for all four
        // flags, which satisfies NOT NULL.
        stmt.bindLong(4, entity.isUseMirrorHost() ? 1L: 0L);
 
        String mirrorEndpoint = entity.getMirrorEndpoint();
        if (mirrorEndpoint != null) {
            stmt.bindString(5, mirrorEndpoint);
        }
        stmt.bindLong(6, entity.isUseMirrorEndpoint() ? 1L: 0L);
        stmt.bindLong(7, entity.isHidePaidContent() ? 1L: 0L);
        stmt.bindLong(8, entity.isEnableRabbidHole() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ParserHost entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(2, host);
        }
 
        String mirrorHost = entity.getMirrorHost();
        if (mirrorHost != null) {
            stmt.bindString(3, mirrorHost);
        }
        stmt.bindLong(4, entity.isUseMirrorHost() ? 1L: 0L);
 
        String mirrorEndpoint = entity.getMirrorEndpoint();
        if (mirrorEndpoint != null) {
            stmt.bindString(5, mirrorEndpoint);
        }
        stmt.bindLong(6, entity.isUseMirrorEndpoint() ? 1L: 0L);
        stmt.bindLong(7, entity.isHidePaidContent() ? 1L: 0L);
        stmt.bindLong(8, entity.isEnableRabbidHole() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ParserHost readEntity(Cursor cursor, int offset) {
        // The flag columns skip the isNull check because NOT NULL guarantees a value; any non-zero
        // value reads as true, so a stored 2 comes back true and is rewritten as 1 on the next
        // update.
        ParserHost entity = new ParserHost( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // host
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mirrorHost
            cursor.getShort(offset + 3) != 0, // useMirrorHost
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mirrorEndpoint
            cursor.getShort(offset + 5) != 0, // useMirrorEndpoint
            cursor.getShort(offset + 6) != 0, // hidePaidContent
            cursor.getShort(offset + 7) != 0 // enableRabbidHole
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ParserHost entity, int offset) {
        // Refreshes every field of an existing instance, flags included, from columns offset + 0
        // to offset + 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHost(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMirrorHost(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsUseMirrorHost(cursor.getShort(offset + 3) != 0);
        entity.setMirrorEndpoint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUseMirrorEndpoint(cursor.getShort(offset + 5) != 0);
        entity.setHidePaidContent(cursor.getShort(offset + 6) != 0);
        entity.setEnableRabbidHole(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(ParserHost entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id is the ID column, so this returns the explicit id
        // given at insert, or the one SQLite chose for a null id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ParserHost entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True marks ParserHost as changeable in place, which updateKeyAfterInsert and the in-place
     * readEntity both rely on.
     */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(ParserHost entity) {
        // Expects a non-null entity; for this table a false result means the catalog id was never
        // set.
        return entity.getId() != null;
    }

}
