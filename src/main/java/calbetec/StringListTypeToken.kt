/*
 * Captures the full generic type List<String> for Gson, which a plain class literal cannot
 * express.
 */
package calbetec

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
