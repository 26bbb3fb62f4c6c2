package m8

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A Retrofit callback as the app implements it: `c` on a response, `b` on a failure. */
interface d_2<T> : Callback<T> {
    fun c(call: Call<T>, response: Response<T>)

    fun b(call: Call<T>, e: Throwable)

    override fun onResponse(call: Call<T>, response: Response<T>) = c(call, response)

    override fun onFailure(call: Call<T>, t: Throwable) = b(call, t)
}
