/*
 * Keeps three SQLite tables: a user table with ids, name, gender id, token and an active flag, an
 * Intro table that marks the intro as seen, and a Login table with an active flag.
 * SQLiteOpenHelper calls onCreate on the first open and onUpgrade when the version rises. Each
 * writer opens the writable database for its own call, and the add and update methods close it
 * afterwards. The getters return live cursors that the caller has to close.
 */
package com.velviza.apptaxi.SQLite

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DBHelper(context: Context, factory: SQLiteDatabase .CursorFactory?) :
    SQLiteOpenHelper(context, DATABASE_NAME, factory,
        DATABASE_VERSION
    ) {
    /**
     * Creates all three tables in one pass; each has an autoincrement id key, so repeated inserts
     * add new rows instead of replacing old ones.
     */
    override fun onCreate(db: SQLiteDatabase) {

        val query = ("CREATE TABLE $TABLE_NAME (" +
                "$ID_COL INTEGER PRIMARY KEY autoincrement, " +
                TEXT_COL + " TEXT," +
                TEXT_NAME + " TEXT," +
                ID_GEN + " TEXT," +
                TOK + " TEXT," +
                ACT_COL + " INTEGER)")
        db.execSQL(query)
        val querys = ("CREATE TABLE $TABLE_INTRO (" +
                "$ID_COL INTEGER PRIMARY KEY autoincrement, " +
                ID_INTRO + " INTEGER)")
        db.execSQL(querys)

        val queryl = ("CREATE TABLE $TABLE_LOGIN (" +
                "$ID_COL INTEGER PRIMARY KEY autoincrement, " +
                ACTIVO + " INTEGER)")
        db.execSQL(queryl)

    }

    /**
     * Runs when DATABASE_VERSION is raised above the stored version. All rows of the three tables
     * are discarded.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_INTRO")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_LOGIN")
        onCreate(db)
    }

    /**
     * Inserts a new row on each call; nothing checks for an existing id_text, so calling it twice
     * for one user leaves two rows.
     */
    fun addDatos(text: String, activo: Int, nombre: String, idgenero: String, tok: String) {
        val values = ContentValues()
        values.put(TEXT_COL, text)
        values.put(TEXT_NAME, nombre)
        values.put(ACT_COL, activo)
        values.put(ID_GEN, idgenero)
        values.put(TOK, tok)
        val db = this.writableDatabase
        db.insert(TABLE_NAME, null, values)
        db.close()
    }

    fun DeleteDatos() {
        val db = this.writableDatabase
        db.execSQL("DELETE FROM $TABLE_NAME")
    }

    /**
     * Returns every row of the user table with no ordering clause; the caller owns the cursor and
     * must close it.
     */
    fun getDatos(): Cursor {
        val db = this.readableDatabase
        return db.rawQuery("SELECT * FROM $TABLE_NAME", null)
    }


    /**
     * Matches rows whose id_text equals text, the same value it writes back, so only the other
     * four columns change; if no row matches, nothing is written.
     */
    fun updateDatos(text: String, activo: Int, nombre: String, idgenero: String, tok: String) {
        val values = ContentValues()
        values.put(TEXT_COL, text)
        values.put(TEXT_NAME, nombre)
        values.put(ACT_COL, activo)
        values.put(ID_GEN, idgenero)
        values.put(TOK, tok)
        val db = this.writableDatabase
        val whereClause = "$TEXT_COL = ?"
        db.update(TABLE_NAME, values, whereClause, arrayOf(text))
        db.close()
    }

    /**
     * Each call appends one row, so a reader of the Login table sees every flag ever stored unless
     * DeleteDatosLogin has cleared it.
     */
    fun addDatoslogin(activo: Int) {
        val values = ContentValues()

        values.put(ACTIVO, activo)
        val db = this.writableDatabase
        db.insert(TABLE_LOGIN, null, values)
        db.close()
    }
    fun DeleteDatosLogin() {
        val db = this.writableDatabase
        db.execSQL("DELETE FROM $TABLE_LOGIN")
    }

    fun addDatosIntro(id_intro: Int) {
        val values = ContentValues()

        values.put(ID_INTRO, id_intro)
        val db = this.writableDatabase
        db.insert(TABLE_INTRO, null, values)
        db.close()
    }
    fun getDatosIntro(): Cursor {
        val db = this.readableDatabase
        return db.rawQuery("SELECT * FROM $TABLE_INTRO", null)
    }

    fun getDatosLogin(): Cursor {
        val db = this.readableDatabase
        return db.rawQuery("SELECT * FROM $TABLE_LOGIN", null)
    }

    companion object{

        private val DATABASE_NAME = "bdpits"
        private val DATABASE_VERSION = 1
        val TABLE_NAME = "RegEntityue"
        val ID_COL = "id"
        val TEXT_COL = "id_text"
        val TEXT_NAME = "name"
        val TEXT_NAMECOMPLETO = "namecompleto"
        val TEXT_TEL = "telefono"
        val TEXT_CLAVE = "clave_cliente"
        val TEXT_NIVEL = "nivel"
        val TEXT_KM = "km"
        val TEXT_MONEDERO = "monedero"
        val TEXT_ESTRELLAS = "estrellas"
        val ACT_COL = "activo"
        val ID_GEN = "idgenero"

        val TABLE_INTRO = "Intro"
        val ID_INTRO = "id_intro"

        val TABLE_LOGIN = "Login"
        val ACTIVO = "activo"
        val TOK="tok"
    }

}
