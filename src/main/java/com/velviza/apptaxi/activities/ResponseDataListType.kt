/*
 * Gson type token for a list of nullable ResponseData entries.
 */
package com.velviza.apptaxi.activities

import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.model.ResponseData

import java.util.ArrayList

class ResponseDataListType : TypeToken<ArrayList<ResponseData?>?>()
