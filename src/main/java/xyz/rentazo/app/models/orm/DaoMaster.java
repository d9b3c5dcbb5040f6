/*
 * Ties nine greenDAO tables to one schema version. The static helpers create or drop every table.
 * The constructor registers each DAO class so a session can build that DAO from its entry in
 * daoConfigMap. The open helper creates the tables on first open and drops and re-creates them on
 * any upgrade. Sessions made here share the master's database and config map.
 */
package xyz.rentazo.app.models.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's greenDAO schema: creates the tables and hands out sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes OpenHelper run onUpgrade, which drops every table, so all stored rows are
     * gone after the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * The order here is the same as in dropAllTables and the constructor. With ifNotExists true,
     * creating over tables that already exist does not fail; onCreate passes false because the
     * database is new there.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ShikiStudioDao.createTable(db, ifNotExists);
        ShikiGenreDao.createTable(db, ifNotExists);
        ShikiPublisherDao.createTable(db, ifNotExists);
        MovieLibraryDao.createTable(db, ifNotExists);
        MangaLibraryDao.createTable(db, ifNotExists);
        ParserHostDao.createTable(db, ifNotExists);
        MDLFilterDao.createTable(db, ifNotExists);
        ReadedDao.createTable(db, ifNotExists);
        WatchedDao.createTable(db, ifNotExists);
    }

    /**
     * ifExists lets onUpgrade drop tables that an older schema may not have had without the drop
     * failing.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ShikiStudioDao.dropTable(db, ifExists);
        ShikiGenreDao.dropTable(db, ifExists);
        ShikiPublisherDao.dropTable(db, ifExists);
        MovieLibraryDao.dropTable(db, ifExists);
        MangaLibraryDao.dropTable(db, ifExists);
        ParserHostDao.dropTable(db, ifExists);
        MDLFilterDao.dropTable(db, ifExists);
        ReadedDao.dropTable(db, ifExists);
        WatchedDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registered class gets its DaoConfig in daoConfigMap. DaoSession looks up every DAO it
     * builds there, so a DAO class must be registered here before any session can create it.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ShikiStudioDao.class);
        registerDaoClass(ShikiGenreDao.class);
        registerDaoClass(ShikiPublisherDao.class);
        registerDaoClass(MovieLibraryDao.class);
        registerDaoClass(MangaLibraryDao.class);
        registerDaoClass(ParserHostDao.class);
        registerDaoClass(MDLFilterDao.class);
        registerDaoClass(ReadedDao.class);
        registerDaoClass(WatchedDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope means an entity loaded twice by key comes back as the same object until
        // the session is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open; an older schema is dropped and created anew.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every older version is wiped with all its rows, and then onCreate builds the current
            // tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
