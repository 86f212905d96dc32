/*
 * Stand-in for the app's backend (no server can be had here): a small HTTP server on 127.0.0.1
 * that keeps its state in memory, starting from stubs/server/seed.json. It answers the main API
 * as the app parses it: {code, message, data}, code 0 ok, 1 token missing or expired, 2 the
 * special cases the callers test; list pages in data.rows.
 */
package com.valrora.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class BackendServer(seedFile: File = File("stubs/server/seed.json")) {
    private val gson = Gson()
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val ids = AtomicLong(1000)

    private val users = seed.getAsJsonArray("users").map { it.asJsonObject }.toMutableList()
    private val regions = seed.getAsJsonArray("regions").map { it.asJsonObject }
    private val courses = seed.getAsJsonArray("courses").map { it.asJsonObject }
    private val tokens = mutableMapOf<String, Long>()
    private val smsCodes = mutableMapOf<String, String>()
    private val addresses = mutableListOf<JsonObject>()

    /** The last SMS code issued to each phone, as the phone would receive it. */
    val sentCodes: Map<String, String> get() = smsCodes

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BackendServer {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, JsonObject().apply { addProperty("code", 500); addProperty("message", e.toString()) })
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** Points the app's settings at this server. */
    fun pointAppHere() {
        System.setProperty("api.base.url", baseUrl)
        System.setProperty("exam.base.url", baseUrl)
        System.setProperty("unlock.base.url", baseUrl)
        System.setProperty("app.update.url", baseUrl + "app/checkUpdate")
    }

    private fun reply(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun result(code: Int, message: String, data: Any? = null) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        add("data", gson.toJsonTree(data))
    }

    private fun ok(data: Any? = null, message: String = "成功") = result(0, message, data)

    private fun page(list: List<JsonElement>, params: Map<String, String>): JsonObject {
        val size = params["pageSize"]?.toIntOrNull() ?: 20
        val index = (params["pageNum"] ?: params["pageIndex"])?.toIntOrNull() ?: 1
        val rows = JsonArray().apply { list.drop((index - 1) * size).take(size).forEach { add(it) } }
        return ok(JsonObject().apply { add("rows", rows); addProperty("total", list.size) })
    }

    private fun params(exchange: HttpExchange): Map<String, String> {
        val map = mutableMapOf<String, String>()
        fun parseForm(text: String) = text.split("&").filter { it.contains("=") }.forEach {
            val (k, v) = it.split("=", limit = 2)
            map[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
        }
        exchange.requestURI.rawQuery?.let { parseForm(it) }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (body.isNotBlank()) {
            if (body.trimStart().startsWith("{")) {
                JsonParser.parseString(body).asJsonObject.entrySet()
                    .filter { !it.value.isJsonNull }.forEach { map[it.key] = it.value.asString }
            } else parseForm(body)
        }
        return map
    }

    private fun userOf(exchange: HttpExchange): JsonObject? {
        val id = tokens[exchange.requestHeaders.getFirst("access_token") ?: return null] ?: return null
        return users.firstOrNull { it["id"].asLong == id }
    }

    private fun regionName(id: String?) = regions.firstOrNull { it["id"].asString == id }?.get("name")?.asString ?: ""

    private fun userBean(user: JsonObject) = JsonObject().apply {
        listOf("id", "userName", "phonenumber", "avatar", "personsignature", "lockNum", "province", "city")
            .forEach { add(it, user[it]) }
        addProperty("provinceName", regionName(user["province"].asString))
        addProperty("cityName", regionName(user["city"].asString))
    }

    private fun issueToken(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = user["id"].asLong
        return JsonObject().apply { addProperty("accessToken", token) }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val p = params(exchange)
        val user = userOf(exchange)
        val needsToken = path.startsWith("meb/") && !path.startsWith("meb/noToken") ||
            path in setOf("getUser", "changePwd", "fin/saveBooking", "fin/getBookingList", "course/getMyCourseList",
                "course/subscribe", "course/unSubscribe", "course/study", "course/saveComment", "course/queryStudyByCourseId",
                "course/getCourseDetailById", "pay/toPay", "pintuan/addPintuanInstance")
        if (needsToken && user == null) {
            reply(exchange, 200, result(1, "登录已过期，请重新登录"))
            return
        }
        reply(exchange, 200, route(path, p, user))
    }

    private fun route(path: String, p: Map<String, String>, user: JsonObject?): JsonObject = when (path) {
        "getSmsCode" -> {
            val phone = p["userName"] ?: ""
            val code = (100000 + (ids.incrementAndGet() * 7919) % 900000).toString()
            smsCodes[phone] = code
            val known = users.firstOrNull { it["phonenumber"].asString == phone }
            ok(JsonObject().apply {
                addProperty("province", known?.get("province")?.asString ?: "")
                addProperty("provinceName", regionName(known?.get("province")?.asString))
                addProperty("city", known?.get("city")?.asString ?: "")
                addProperty("cityName", regionName(known?.get("city")?.asString))
            }, "验证码已发送")
        }
        "login" -> {
            val phone = p["userName"] ?: ""
            val account = users.firstOrNull { it["phonenumber"].asString == phone }
            when {
                p["password"] != null ->
                    if (account != null && account["password"].asString == p["password"]) ok(issueToken(account))
                    else result(3, "手机号或密码错误")
                smsCodes[phone] == null || smsCodes[phone] != p["verifyCode"] -> result(3, "验证码错误")
                account == null -> result(2, "新用户，请设置密码")
                else -> {
                    smsCodes.remove(phone)
                    ok(issueToken(account))
                }
            }
        }
        "addUser" -> {
            val phone = p["userName"] ?: ""
            when {
                users.any { it["phonenumber"].asString == phone } -> result(3, "该手机号已注册")
                smsCodes[phone] == null || smsCodes[phone] != p["verifyCode"] -> result(3, "验证码错误")
                else -> {
                    smsCodes.remove(phone)
                    val account = JsonObject().apply {
                        addProperty("id", ids.incrementAndGet())
                        addProperty("userName", "用户" + phone.takeLast(4))
                        addProperty("phonenumber", phone)
                        addProperty("password", p["password"] ?: "")
                        addProperty("avatar", "")
                        addProperty("personsignature", "")
                        addProperty("lockNum", 1)
                        addProperty("province", p["province"] ?: "")
                        addProperty("city", p["city"] ?: "")
                    }
                    users.add(account)
                    ok(issueToken(account), "注册成功")
                }
            }
        }
        "getUser" -> ok(userBean(user!!))
        "changePwd" -> {
            user!!.addProperty("password", p["password"] ?: "")
            ok(null, "密码修改成功")
        }
        "meb/updateMember" -> {
            listOf("avatar", "userName", "personsignature", "province", "city").forEach { key ->
                p[key]?.let { user!!.addProperty(key, it) }
            }
            ok(null, "修改成功")
        }
        "meb/noToken/getAvatarList" -> ok(seed["avatars"])
        "sys/getRegionList" -> ok(regions.filter { it["pid"].asString == (p["pid"] ?: "100000") }
            .map { JsonObject().apply { add("id", it["id"]); add("name", it["name"]) } })
        "sys/getCusServiceContact" -> ok(seed["customerService"])
        "yy/newsList" -> page(seed.getAsJsonArray("news").map { it.asJsonObject }
            .filter { p["province"].isNullOrEmpty() || it["province"].asString == p["province"] }
            .map { news -> news.deepCopy().apply { addProperty("fmUrl", "/files/news${news["id"]}.png") } }, p)
        "yy/bigtypeDetailById" -> ok(JsonObject().apply {
            add("bannerList", gson.toJsonTree(listOf(mapOf("id" to 1, "title" to "名师课堂", "imgUrl" to "/files/banner.png", "linkUrl" to "https://www.studyapp.example"))))
            add("labelList", seed["labels"])
            add("ad", gson.toJsonTree(mapOf("id" to 2, "title" to "限时优惠", "imgUrl" to "/files/ad.png", "linkUrl" to "https://www.studyapp.example/ad")))
        })
        "course/noToken/getCourseList" -> page(courses.filter { course ->
            (p["province"].isNullOrEmpty() || course["province"].asString == p["province"]) &&
                (p["labelId"].isNullOrEmpty() || p["labelId"] == "0" || p["labelId"] == "-1" || course["labelId"].asString == p["labelId"]) &&
                (p["relatedByCourseId"].isNullOrEmpty() || p["relatedByCourseId"] == "0" || p["relatedByCourseId"] == "-1" ||
                    course["relatedTo"]?.asString == p["relatedByCourseId"]) &&
                (p["name"].isNullOrEmpty() || course["name"].asString.contains(p["name"]!!))
        }.map { courseItem(it) }, p)
        "meb/getAddressList" -> page(addresses.filter { it["userId"].asLong == user!!["id"].asLong }
            .sortedByDescending { it["defaultFlag"].asInt }, p)
        "meb/saveAddress", "meb/updateAddress" -> {
            val address = if (path == "meb/saveAddress") JsonObject().apply {
                addProperty("id", ids.incrementAndGet()); addProperty("userId", user!!["id"].asLong); addresses.add(this)
            } else addresses.first { it["id"].asString == p["id"] && it["userId"].asLong == user!!["id"].asLong }
            listOf("consignee", "phonenumber", "province", "city", "district", "comboAddr", "addr").forEach { address.addProperty(it, p[it] ?: "") }
            val isDefault = p["defaultFlag"] == "1"
            if (isDefault) addresses.filter { it["userId"] == address["userId"] }.forEach { it.addProperty("defaultFlag", 0) }
            address.addProperty("defaultFlag", if (isDefault) 1 else 0)
            ok(null, "保存成功")
        }
        "meb/deleteAddress" -> {
            addresses.removeIf { it["id"].asString == p["id"] && it["userId"].asLong == user!!["id"].asLong }
            ok(null, "删除成功")
        }
        "meb/getCouponList" -> page(seed.getAsJsonArray("coupons").map { it.asJsonObject }
            .filter { p["status"] == null || p["status"] == "0" && it["status"].asInt == 0 || p["status"] == "3" && it["status"].asInt == 0 || it["status"].asString == p["status"] }
            .map { it.deepCopy().apply { addProperty("realStatus", it["status"].asInt); addProperty("startDateTime", 1767225600000); addProperty("endDateTime", 1798761600000) } }, p)
        "app/checkUpdate" -> {
            val update = seed.getAsJsonObject("update")
            JsonObject().apply {
                addProperty("code", 0)
                addProperty("message", "")
                add("data", update.deepCopy().apply {
                    addProperty("buildHaveNewVersion", newer(update["buildVersion"].asString, p["buildVersion"] ?: "0"))
                })
            }
        }
        else -> result(404, "未知接口 $path")
    }

    private fun courseItem(course: JsonObject) = JsonObject().apply {
        listOf("id", "name", "type", "teachingMethod", "salePrice", "huaPrice", "classHour").forEach { add(it, course[it]) }
        addProperty("lablesName", seed.getAsJsonArray("labels").firstOrNull { it.asJsonObject["id"] == course["labelId"] }?.asJsonObject?.get("name")?.asString ?: "")
        addProperty("subscribeFlag", 0)
        addProperty("startClassTimeStr", "2027-01-01")
        addProperty("endClassTimeStr", "2027-03-01")
    }

    private fun newer(latest: String, current: String): Boolean {
        val a = latest.split(".").map { it.toIntOrNull() ?: 0 }
        val b = current.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }
}
