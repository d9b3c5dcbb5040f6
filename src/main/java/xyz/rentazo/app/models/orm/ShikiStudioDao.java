/*
 * Maps ShikiStudio to the SHIKI_STUDIOS table for greenDAO. Properties fixes each field's ordinal
 * and column name, and createTable lays out the columns in the same order. bindValues writes an
 * entity into a statement, and readEntity rebuilds one from a cursor. A property's ordinal, its
 * table column position and its cursor offset must agree, and statement parameter indexes are the
 * ordinal plus one because SQL parameters count from 1. Changing a column means editing
 * Properties, createTable, both bindValues and both readEntity methods together.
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
 * DAO for table "SHIKI_STUDIOS".
*/
public class ShikiStudioDao extends AbstractDao<ShikiStudio, Long> {

    public static final String TABLENAME = "SHIKI_STUDIOS";

    /**
     * Properties of entity ShikiStudio, for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ShikiId = new Property(1, Integer.class, "shikiId", false, "SHIKI_ID");
        /**
         * Two column names differ from the field names: imageLink is stored as IMAGE and isReal as
         * REAL, so raw SQL must use the names given here.
         */
        public final static Property ImageLink = new Property(2, String.class, "imageLink", false, "IMAGE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property FilteredName = new Property(4, String.class, "filteredName", false, "FILTERED_NAME");
        public final static Property IsReal = new Property(5, Boolean.class, "isReal", false, "REAL");
    }

    public ShikiStudioDao(DaoConfig config) {
        super(config);
    }
    
    public ShikiStudioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so repeated
        // calls do not fail. With false, a second call makes SQLite report that the table exists.
        db.execSQL("CREATE TABLE " + constraint + "\"SHIKI_STUDIOS\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SHIKI_ID\" INTEGER," + // 1: shikiId
                "\"IMAGE\" TEXT," + // 2: imageLink
                "\"NAME\" TEXT," + // 3: name
                "\"FILTERED_NAME\" TEXT," + // 4: filteredName
                "\"REAL\" INTEGER);"); // 5: isReal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHIKI_STUDIOS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ShikiStudio entity) {
        // This step matters because the statement is reused. A null field skips its bind, and only
        // this reset makes that parameter NULL rather than a value left over from the previous
        // entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, and so NULL, which lets the AUTOINCREMENT key
        // assign a fresh row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer shikiId = entity.getShikiId();
        if (shikiId != null) {
            stmt.bindLong(2, shikiId);
        }
 
        String imageLink = entity.getImageLink();
        if (imageLink != null) {
            stmt.bindString(3, imageLink);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String filteredName = entity.getFilteredName();
        if (filteredName != null) {
            stmt.bindString(5, filteredName);
        }
 
        Boolean isReal = entity.getIsReal();
        if (isReal != null) {
            // Booleans are stored as integers: true binds 1, false binds 0, and null binds
            // nothing, so the column stays NULL.
            stmt.bindLong(6, isReal ? 1L: 0L);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ShikiStudio entity) {
        // Does the same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer shikiId = entity.getShikiId();
        if (shikiId != null) {
            stmt.bindLong(2, shikiId);
        }
 
        String imageLink = entity.getImageLink();
        if (imageLink != null) {
            stmt.bindString(3, imageLink);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String filteredName = entity.getFilteredName();
        if (filteredName != null) {
            stmt.bindString(5, filteredName);
        }
 
        Boolean isReal = entity.getIsReal();
        if (isReal != null) {
            stmt.bindLong(6, isReal ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this entity's first column, nonzero when its columns
        // follow another table's; with offset 3 the key is column 3 and REAL is column 8.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ShikiStudio readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before it is read, so NULL stays null in the boxed field.
        // REAL is read as a short and any nonzero value becomes true.
        ShikiStudio entity = new ShikiStudio( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // shikiId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageLink
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filteredName
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // isReal
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShikiStudio entity, int offset) {
        // Fills an existing entity in place in the same column order; isInverted is left
        // untouched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShikiId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setImageLink(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFilteredName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsReal(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(ShikiStudio entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so a ShikiStudio built without an id
        // carries its key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ShikiStudio entity) {
        // getKey accepts a null entity and returns null, while hasKey below dereferences its
        // argument and so needs a non-null entity.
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
    public boolean hasKey(ShikiStudio entity) {
        return entity.getId() != null;
    }

}
