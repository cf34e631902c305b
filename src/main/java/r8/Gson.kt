package r8

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory

/** GsonConverterFactory under its R8 name (NetworkModule). */
fun a_2(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)
