/*
 * Maps MDLFilter objects to rows of the MDL_FILTERS SQLite table for greenDAO's AbstractDao, which
 * calls these overrides itself. createTable and dropTable run the DDL, the two bindValues copy an
 * entity's five fields into a prepared statement, and the readEntity pair and readKey turn a
 * cursor row back into fields. Properties ordinal n is bind parameter n + 1 and cursor column
 * offset + n, so a column added or reordered must change in every method and in the CREATE TABLE
 * text together.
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
 * DAO for table "MDL_FILTERS".
*/
public class MDLFilterDao extends AbstractDao<MDLFilter, Long> {

    public static final String TABLENAME = "MDL_FILTERS";

    /**
     * Properties of entity MDLFilter, for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark ID as the primary key; each ordinal must match the
         * column's place in createTable, since AbstractDao builds statements from these entries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property FilterId = new Property(1, Integer.class, "filterId", false, "FILTER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Slug = new Property(3, String.class, "slug", false, "SLUG");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
    }

    public MDLFilterDao(DaoConfig config) {
        super(config);
    }

    public MDLFilterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MDL_FILTERS\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FILTER_ID\" INTEGER," + // 1: filterId
                "\"NAME\" TEXT," + // 2: name
                "\"SLUG\" TEXT," + // 3: slug
                "\"TYPE\" TEXT);"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MDL_FILTERS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MDLFilter entity) {
        // The statement may be reused between entities, so old bindings are cleared first; a null
        // field below is then left unbound and written as NULL, not as the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so on insert SQLite picks the next AUTOINCREMENT value,
            // which updateKeyAfterInsert copies back.
            stmt.bindLong(1, id);
        }

        Integer filterId = entity.getFilterId();
        if (filterId != null) {
            // The Integer is widened to long for binding; readEntity reads it back with getInt.
            stmt.bindLong(2, filterId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String slug = entity.getSlug();
        if (slug != null) {
            stmt.bindString(4, slug);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MDLFilter entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer filterId = entity.getFilterId();
        if (filterId != null) {
            stmt.bindLong(2, filterId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String slug = entity.getSlug();
        if (slug != null) {
            stmt.bindString(4, slug);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds the key; offset is where this table's columns start in the
        // cursor, e.g. 5 when five other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MDLFilter readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so a NULL stays null instead of whatever
        // getLong or getInt returns for NULL, which Cursor leaves to its implementation.
        MDLFilter entity = new MDLFilter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // filterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // slug
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MDLFilter entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFilterId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSlug(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    public final Long updateKeyAfterInsert(MDLFilter entity, long rowId) {
        // rowId is the inserted row's SQLite rowid, which for an INTEGER PRIMARY KEY column is the
        // ID value itself, so the entity now matches its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MDLFilter entity) {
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
    public boolean hasKey(MDLFilter entity) {
        return entity.getId() != null;
    }

}
