/*
 * Defines the app's single Room database and how it is opened, upgraded and filled with older
 * data. Each migration object moves the schema up one version, and invoke registers all of them so
 * that Room can chain a file from version 10 up to 19. create opens the main "database.db" file,
 * then mergeDatabases opens four other files with the same schema and copies their rows into it.
 * Those four files are emptied only after all their rows have been copied.
 */
package com.jalrezo.masterapp.database.databases

import android.content.Context
import android.util.Log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalrezo.masterapp.database.daos.EasyDensDao
import com.jalrezo.masterapp.database.daos.ErrorDao
import com.jalrezo.masterapp.database.daos.LogDao
import com.jalrezo.masterapp.database.daos.ProjectDao
import com.jalrezo.masterapp.database.daos.ProjectDataDao
import com.jalrezo.masterapp.database.models.DBError
import com.jalrezo.masterapp.database.models.EasyDens
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.typeconverters.FermentationEnumConverter
import com.jalrezo.masterapp.database.typeconverters.MeasureTypeConverter
import com.jalrezo.masterapp.enums.MeasureType

import kotlinx.coroutines.runBlocking

/**
 * Log is named with its full package because android.util.Log is imported for logging. The version
 * here must equal the end version of the last migration, which is 18 to 19.
 */
@Database(
    entities = [com.jalrezo.masterapp.database.models.Log::class, Project::class, ProjectData::class, EasyDens::class, DBError::class],
    version = 19
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(MeasureTypeConverter::class, FermentationEnumConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the bodies of these DAO accessors. They are used both on the main database
     * and on the separate files opened in mergeDatabases.
     */
    abstract fun logDao(): LogDao
    abstract fun projectDao(): ProjectDao
    abstract fun projectDataDao(): ProjectDataDao
    abstract fun easyDensDao(): EasyDensDao
    abstract fun errorDao(): ErrorDao

    companion object {
        /**
         * Each migration handles exactly one version step. Room runs them one after another, so a
         * version 12 file passes through 12 to 13, then 13 to 14, and so on up to 19.
         */
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("ROOMDB", "Migration from 10 to 11")
                try {
                    db.execSQL("ALTER TABLE easyDens ADD COLUMN assemblySerialNumber TEXT NOT NULL")
                    db.execSQL("ALTER TABLE easyDens ADD COLUMN easyDensVersion INTEGER NOT NULL DEFAULT 0")
                } catch (e: Exception) {
                }
            }
        }

        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("ROOMDB", "Migration from 11 to 12")
                try {
                    // Existing projects get 0 in both new id columns because of the default.
                    db.execSQL("ALTER TABLE project ADD COLUMN originalGravityDataId INTEGER NOT NULL DEFAULT 0")
                    db.execSQL("ALTER TABLE project ADD COLUMN finalGravityDataId INTEGER NOT NULL DEFAULT 0")
                } catch (e: Exception) {
                }
            }
        }

        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("ROOMDB", "Migration from 12 to 13")
                try {
                    db.execSQL("CREATE TABLE logEvent (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, date INTEGER NOT NULL);")
                } catch (e: Exception) {
                }
            }
        }

        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("ROOMDB", "Migration from 13 to 14")
                try {
                    // Both columns are nullable with no default, so existing rows hold NULL here.
                    db.execSQL("ALTER TABLE projectData ADD COLUMN manualValue REAL")
                    db.execSQL("ALTER TABLE projectData ADD COLUMN manualUnit TEXT")
                } catch (e: Exception) {
                }
            }
        }

        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("ROOMDB", "Migration from 14 to 15")
                try {
                    db.execSQL("ALTER TABLE log RENAME TO logEvent")
                } catch (e: Exception) {
                }
            }
        }

        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("ROOMDB", "Migration from 15 to 16")
                try {
                    db.execSQL("ALTER TABLE projectData ADD COLUMN deviceType INTEGER NOT NULL DEFAULT 0")
                } catch (e: Exception) {
                }
            }
        }

        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("ROOMDB", "Migration from 16 to 17")
                // rebuild "project" and "projectData" through temporary tables with the new column definitions
                try {
                    // SQLite cannot change the definition of an existing column, so each table is
                    // copied into a new table with the exact column definitions and then renamed
                    // over the old one. Listing the columns by name in the INSERT copies the row
                    // ids as they are.
                    db.execSQL("CREATE TABLE IF NOT EXISTS projectsTemp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `lastProjectDataId` INTEGER NOT NULL, `notes` TEXT, `originalGravityDataId` INTEGER NOT NULL, `finalGravityDataId` INTEGER NOT NULL)")
                    db.execSQL("INSERT INTO projectsTemp (id, name, date, lastProjectDataId, notes, originalGravityDataId, finalGravityDataId) SELECT id, name, date, lastProjectDataId, notes, originalGravityDataId, finalGravityDataId FROM project")
                    db.execSQL("DROP TABLE project")
                    db.execSQL("ALTER TABLE projectsTemp RENAME TO project")

                    db.execSQL("CREATE TABLE IF NOT EXISTS projectDataTemp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `temperature` REAL NOT NULL, `density` REAL NOT NULL, `date` INTEGER NOT NULL, `active` INTEGER NOT NULL, `manualValue` REAL, `manualUnit` TEXT, `deviceType` INTEGER NOT NULL)")
                    db.execSQL("INSERT INTO projectDataTemp (id, projectId, temperature, density, date, active, manualValue, manualUnit, deviceType) SELECT id, projectId, temperature, density, date, active, manualValue, manualUnit, deviceType FROM projectData")
                    db.execSQL("DROP TABLE projectData")
                    db.execSQL("ALTER TABLE projectDataTemp RENAME TO projectData")
                } catch (e: Exception) {
                }
            }
        }

        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("ROOMDB", "Migration from 17 to 18")
                try {
                    // The default is built from the enum constant's name, so every existing
                    // project gets that name as its measureType.
                    db.execSQL("ALTER TABLE project ADD COLUMN measureType TEXT NOT NULL DEFAULT '" + MeasureType.densitymeter.name + "'")
                } catch (e: Exception) {
                }
            }
        }

        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.d("ROOMDB", "Migration from 18 to 19")
                try {
                    // Both columns are nullable, so existing projects hold NULL for them.
                    db.execSQL("ALTER TABLE project ADD COLUMN wortCorrectionFactor REAL")
                    db.execSQL("ALTER TABLE project ADD COLUMN fermentationMethod TEXT")
                } catch (e: Exception) {
                }
            }
        }
        
        /**
         * The main database is opened first so that it is already migrated before rows are copied
         * into it.
         */
        fun create(context: Context): AppDatabase {
            val db = invoke(context, "database")
            mergeDatabases(db, context)

            return db
        }

        /**
         * This operator lets callers write AppDatabase(context, name). The file name is the given
         * name plus ".db", so "project" opens "project.db". Room throws an error when a file is
         * older than version 10 and has no migration path to 19, because no fallback is set.
         */
        operator fun invoke(context: Context, dbName: String): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "$dbName.db")
                .addMigrations(
                    MIGRATION_10_11,
                    MIGRATION_11_12,
                    MIGRATION_12_13,
                    MIGRATION_13_14,
                    MIGRATION_14_15,
                    MIGRATION_15_16,
                    MIGRATION_16_17,
                    MIGRATION_17_18,
                    MIGRATION_18_19,
                ).allowMainThreadQueries().build()

        // copies the contents of the former per-table database files into the main database and empties them
        private fun mergeDatabases(db: AppDatabase, context: Context) = runBlocking {
            // These files use the same entity classes and migrations, so each one is also brought
            // up to version 19 when it is opened. If a file does not exist yet, Room creates it
            // empty.
            val logEventDb = invoke(context, "logEvent")
            val projectDb = invoke(context, "project")
            val projectDataDb = invoke(context, "projectData")
            val errorDb = invoke(context, "error")

            val logDao = db.logDao()
            val logEventDbDao = logEventDb.logDao()
            // Each table is read in full and written to the main database in one insertAll call.
            // runBlocking holds the calling thread until the whole sequence has finished.
            logDao.insertAll(logEventDbDao.getAll())

            val projectDao = db.projectDao()
            val projectDbDao = projectDb.projectDao()
            projectDao.insertAll(projectDbDao.getAll())

            val projectDataDao = db.projectDataDao()
            val projectDataDbDao = projectDataDb.projectDataDao()
            projectDataDao.insertAll(projectDataDbDao.getAll())

            val errorDao = db.errorDao()
            val errorDbDao = errorDb.errorDao()
            errorDao.insertAll(errorDbDao.getAll())

            // The four files are cleared only after all four copies are done. Every later call to
            // create repeats this merge, so once the files are empty it copies nothing.
            logEventDb.clearAllTables()
            logEventDb.close()
            projectDb.clearAllTables()
            projectDb.close()
            projectDataDb.clearAllTables()
            projectDataDb.close()
            errorDb.clearAllTables()
            errorDb.close()
        }
    }
}
