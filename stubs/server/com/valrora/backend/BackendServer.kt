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
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class BackendServer(seedFile: File = File("stubs/server/seed.json")) {
    private val gson = Gson()
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val ids = AtomicLong(1000)

    private val users = seed.getAsJsonArray("users").map { it.asJsonObject }.toMutableList()
    private val regions = seed.getAsJsonArray("regions").map { it.asJsonObject }
    private val courses = seed.getAsJsonArray("courses").map { it.asJsonObject } + seriesCourses()
    private val lessons = courses.flatMap { course ->
        course.getAsJsonArray("chapters").flatMap { it.asJsonObject.getAsJsonArray("subList") }
            .map { it.asJsonObject.deepCopy().apply { addProperty("courseId", course["id"].asLong) } }
    }
    private val comments = seed.getAsJsonArray("comments").map { it.asJsonObject }.toMutableList()
    private val coupons = seed.getAsJsonArray("coupons").map { it.asJsonObject }
    private val papers = seed.getAsJsonArray("papers").map { it.asJsonObject }
    private val orders = mutableListOf<JsonObject>()
    private val groups = mutableListOf<JsonObject>()
    private val subscriptions = mutableSetOf<Pair<Long, Long>>()
    private val unlocked = mutableSetOf<Pair<Long, Long>>()
    /** Study progress per user and lesson, in the order it was posted. */
    private val studies = linkedMapOf<Pair<Long, Long>, Long>()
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

    private fun seriesCourses(): List<JsonObject> {
        val series = seed.getAsJsonObject("courseSeries")
        return (0 until series["count"].asInt).map { i ->
            series.deepCopy().apply {
                addProperty("id", series["firstId"].asLong + i)
                addProperty("name", series["name"].asString.format(i + 1))
                add("chapters", JsonArray()); add("files", JsonArray())
            }
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, body: JsonElement) {
        // Paths of the files this server holds become full URLs on the way out.
        val bytes = body.toString().replace("\"/files/", "\"${baseUrl}files/").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun result(code: Int, message: String, data: Any? = null) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        addProperty("msg", message)
        add("data", gson.toJsonTree(data))
    }

    private fun ok(data: Any? = null, message: String = "成功") = result(0, message, data)

    /** The page of the list that pageNum or pageIndex and pageSize ask for. */
    private fun pageOf(list: List<JsonElement>, params: Map<String, String>): JsonArray {
        val size = params["pageSize"]?.toIntOrNull() ?: 20
        val index = (params["pageNum"] ?: params["pageIndex"])?.toIntOrNull() ?: 1
        return JsonArray().apply { list.drop((index - 1) * size).take(size).forEach { add(it) } }
    }

    private fun page(list: List<JsonElement>, params: Map<String, String>) =
        ok(JsonObject().apply { add("rows", pageOf(list, params)); addProperty("total", list.size) })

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
        // A doubled slash ("//meb/...") reads as an authority in a java.net.URI: keep it as path.
        val path = ((exchange.requestURI.rawAuthority ?: "") + exchange.requestURI.path).trimStart('/')
        if (path.startsWith("files/")) return file(exchange, path.removePrefix("files/"))
        val p = params(exchange)
        val user = userOf(exchange)
        val needsToken = path.startsWith("meb/") && !path.startsWith("meb/noToken") ||
            path in setOf("getUser", "changePwd", "fin/saveBooking", "fin/getBookingList", "course/getMyCourseList",
                "course/subscribe", "course/unSubscribe", "course/study", "course/saveComment", "course/queryStudyByCourseId",
                "course/getCourseDetailById", "course/getPlayInfo", "pay/toPay", "pintuan/addPintuanInstance")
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
            // An account without a city takes the region that the client sends once asked for it.
            fun signIn(account: JsonObject): JsonObject {
                if (account["city"].asString.isEmpty() && !p["city"].isNullOrEmpty())
                    listOf("province", "city").forEach { account.addProperty(it, p[it]) }
                return ok(issueToken(account))
            }
            when {
                p["password"] != null ->
                    if (account != null && account["password"].asString == p["password"]) signIn(account)
                    else result(3, "手机号或密码错误")
                smsCodes[phone] == null || smsCodes[phone] != p["verifyCode"] -> result(3, "验证码错误")
                account == null -> result(2, "新用户，请设置密码")
                else -> {
                    smsCodes.remove(phone)
                    signIn(account)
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
            .filter { p["province"].isNullOrEmpty() || it["province"].asString == p["province"] }, p)
        "yy/bigtypeDetailById" -> ok(JsonObject().apply {
            add("bannerList", JsonArray().apply { ofProvince("banners", p["province"]).forEach { add(it) } })
            add("labelList", seed["labels"])
            add("ad", ofProvince("ads", p["province"]).firstOrNull())
        })
        "yy/qqList" -> ok(ofProvince("qqGroups", p["province"]).firstOrNull())
        "yy/startad" -> ok(seed["startAd"])
        "yy/bigtypeList" -> ok(seed["classify"])
        "sys/sysconfig/video1", "sys/sysconfig/video2" ->
            ok(JsonObject().apply { add("value", seed.getAsJsonObject("videos")[path.substringAfterLast('/')]) })
        "course/noToken/getCourseList" -> page(courses.filter { course ->
            (p["province"].isNullOrEmpty() || course["province"].asString == p["province"]) &&
                (p["labelId"].isNullOrEmpty() || p["labelId"] == "0" || p["labelId"] == "-1" || course["labelId"].asString == p["labelId"]) &&
                (p["relatedByCourseId"].isNullOrEmpty() || p["relatedByCourseId"] == "0" || p["relatedByCourseId"] == "-1" ||
                    course["relatedTo"]?.asString == p["relatedByCourseId"]) &&
                (p["name"].isNullOrEmpty() || course["name"].asString.contains(p["name"]!!))
        }.map { courseItem(it, user) }, p)
        "course/subscribe", "course/unSubscribe" -> {
            val key = user!!["id"].asLong to (p["courseId"]?.toLongOrNull() ?: 0)
            if (path == "course/subscribe") subscriptions.add(key) else subscriptions.remove(key)
            ok(null, "操作成功")
        }
        "course/getCourseDetailById", "course/noToken/getCourseDetailById" ->
            courses.firstOrNull { it["id"].asString == p["id"] }?.let { ok(courseDetails(it, user)) } ?: result(3, "课程不存在")
        "course/noToken/getCourseCommentListById" -> page(comments.filter { it["courseId"].asString == p["id"] }.reversed().map { comment ->
            val author = users.first { it["id"] == comment["userId"] }
            comment.deepCopy().apply { add("mebName", author["userName"]); add("userAvatar", author["avatar"]) }
        }, p)
        "course/saveComment" -> {
            comments.add(JsonObject().apply {
                addProperty("courseId", p["courseId"]?.toLongOrNull() ?: 0); add("userId", user!!["id"])
                addProperty("comments", p["comments"] ?: ""); addProperty("createTime", now())
            })
            ok(null, "评论成功")
        }
        "course/study" -> {
            val key = user!!["id"].asLong to (p["scheduleId"]?.toLongOrNull() ?: 0)
            studies.remove(key)
            studies[key] = p["studyTime"]?.toLongOrNull() ?: 0
            ok(null, "成功")
        }
        "course/queryStudyByCourseId" -> ok(studies.entries.lastOrNull { (key, _) ->
            key.first == user!!["id"].asLong && lessons.any { it["id"].asLong == key.second && it["courseId"].asString == p["id"] }
        }?.let { mapOf("scheduleId" to it.key.second, "studyTime" to it.value) })
        "course/getPlayInfo" -> {
            val lesson = lessons.firstOrNull { it["teachingAddress"].asString == p["videoId"] }
            if (lesson == null || lesson["auditionFlag"].asString != "Y" && !bought(user!!, lesson["courseId"].asLong)) result(3, "请先购买课程")
            else ok(playInfo(lesson["teachingAddress"].asString))
        }
        "course/getMyCourseList" -> page(courses.filter { bought(user!!, it["id"].asLong) }.map { course ->
            val studied = lessonsOf(course).count { studies.containsKey(user!!["id"].asLong to it["id"].asLong) }
            courseItem(course, user).apply {
                addProperty("finishClassHour", studied)
                addProperty("studyStatus", if (course["expired"]?.asBoolean == true) 2 else if (studied > 0) 1 else 0)
            }
        }.filter { p["studyStatus"] == null || it["studyStatus"].asString == p["studyStatus"] }, p)
        "fin/saveBooking", "pintuan/addPintuanInstance" -> {
            val course = courses.firstOrNull { it["id"].asString == p["courseId"] }
            val coupon = coupons.firstOrNull { it["id"].asString == p["memberCouponId"] && it["userId"] == user!!["id"] && it["status"].asInt == 0 }
            when {
                course == null -> result(3, "课程不存在")
                orders.any { it["userId"] == user!!["id"] && it["courseId"] == course["id"] && it["status"].asInt == 0 } ->
                    result(2, "您有该课程的未付款订单，请先付款")
                else -> ok(order(user!!, course, coupon, path.startsWith("pintuan")))
            }
        }
        "fin/getBookingList" -> page(orders.filter { it["userId"] == user!!["id"] && (p["status"] == null || p["status"] == "-1" || it["status"].asString == p["status"]) }
            .reversed().map { orderOut(it) }, p)
        "pintuan/getPintuanInstanceById" -> groups.firstOrNull { it["id"].asString == p["pintuanInstanceId"] }?.let { group ->
            val course = courses.first { it["id"] == group["courseId"] }
            ok(group.deepCopy().apply {
                add("course", courseDetails(course, user))
                add("mebMemberList", JsonArray().apply { group.getAsJsonArray("memberIds").forEach { id -> add(userBean(users.first { it["id"] == id })) } })
                addProperty("attenderNum", group.getAsJsonArray("memberIds").size())
            })
        } ?: result(3, "拼团不存在")
        "pay/toPay" -> orders.firstOrNull { it["no"].asString == p["bookingNo"] && it["userId"] == user!!["id"] }?.let { order ->
            if (order["status"].asInt != 0) result(3, "订单已支付")
            else if (p["type"] == "1") ok(JsonObject().apply {
                // Here the prepay id and the sign are derived from the order number. In WeChat
                // Pay, WeChat issues the prepay id and checks the sign computed over these fields
                // with the merchant key, so these values only give the shape of the WeChat SDK's
                // pay request.
                addProperty("appid", "YOUR_WECHAT_APP_ID"); addProperty("partnerid", "1900000109")
                addProperty("prepayid", "wx" + order["no"].asString); addProperty("noncestr", UUID.randomUUID().toString().take(16))
                addProperty("timestamp", (System.currentTimeMillis() / 1000).toString()); addProperty("package", "Sign=WXPay")
                addProperty("sign", order["no"].asString.hashCode().toString(16))
            })
            else ok("app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=${order["no"].asString}&total_amount=${order["amountStr"].asString}")
        } ?: result(3, "订单不存在")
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
        "meb/getCouponList" -> page(coupons.filter { it["userId"] == user!!["id"] }
            .filter { p["status"] == null || p["status"] in setOf("0", "3") && it["status"].asInt == 0 || it["status"].asString == p["status"] }
            .map { it.deepCopy().apply { addProperty("realStatus", it["status"].asInt); addProperty("startDateTime", 1767225600000); addProperty("endDateTime", 1798761600000) } }, p)
        "meb/unlockPager" -> when {
            papers.none { it["id"].asString == p["paperId"] } -> result(3, "试卷不存在")
            user!!["lockNum"].asInt <= 0 -> result(3, "解锁卷已用完")
            else -> {
                unlocked.add(user["id"].asLong to p["paperId"]!!.toLong())
                user.addProperty("lockNum", user["lockNum"].asInt - 1)
                ok(userBean(user), "解锁成功")
            }
        }
        "api/subject/type/getSort" -> exam(seed["topics"])
        "api/paper/getByParams" -> exam(pageOf(papers.filter { paper ->
            (p["subjectCode"].isNullOrEmpty() || paper["subjectCode"].asString == p["subjectCode"]) &&
                (p["paperClass"].isNullOrEmpty() || paper["paperClass"].asString == p["paperClass"]) &&
                (p["paperYear"].isNullOrEmpty() || paper["paperYear"].asString == p["paperYear"])
        }.map { paper ->
            paper.deepCopy().apply {
                if (unlocked.contains(p["userId"]?.toLongOrNull() to paper["id"].asLong)) addProperty("locked", 0)
            }
        }, p))
        "api/question/topic/getByParams" -> if (users.none { it["id"].asString == p["userId"] }) result(0, "请先登录") else exam(pageOf(seed.getAsJsonArray("sections").map { it.asJsonObject }.filter { it["paperId"].asString == p["paperId"] }, p))
        "api/user/errors/getTopics" -> exam(pageOf(seed.getAsJsonArray("errors").map { it.asJsonObject }.filter {
            it["userId"].asString == p["userId"] && (p["subjectCode"].isNullOrEmpty() || it["subjectCode"].asString == p["subjectCode"])
        }, p))
        "api/video/getPlayInfo" -> if (seed.getAsJsonArray("examVideos").any { it.asString == p["vid"] })
            exam(JsonObject().apply { add("playInfoList", gson.toJsonTree(playInfo(p["vid"]!!))) }) else result(0, "视频不存在")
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

    /** The exam API's answer: code 1 is success. */
    private fun exam(data: JsonElement?) = result(1, "成功", data)

    private fun ofProvince(key: String, province: String?) =
        seed.getAsJsonArray(key).map { it.asJsonObject }.filter { province.isNullOrEmpty() || it["province"].asString == province }

    private fun now() = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())

    private fun lessonsOf(course: JsonObject) = lessons.filter { it["courseId"] == course["id"] }

    private fun bought(user: JsonObject, courseId: Long) =
        orders.any { it["userId"] == user["id"] && it["courseId"].asLong == courseId && it["status"].asInt == 1 }

    private fun playInfo(video: String) = listOf("FD" to 360, "LD" to 540, "SD" to 720).map { (definition, height) ->
        mapOf("definition" to definition, "playURL" to "/files/$video-$height.mp4")
    }

    private fun label(course: JsonObject) =
        seed.getAsJsonArray("labels").firstOrNull { it.asJsonObject["id"] == course["labelId"] }?.asJsonObject?.get("name")?.asString ?: ""

    private fun teachers(course: JsonObject) = JsonArray().apply {
        course.getAsJsonArray("teacherIds").forEach { id -> seed.getAsJsonArray("teachers").firstOrNull { it.asJsonObject["id"] == id }?.let { add(it) } }
    }

    private fun courseItem(course: JsonObject, user: JsonObject?) = JsonObject().apply {
        listOf("id", "name", "type", "teachingMethod", "salePrice", "huaPrice", "classHour").forEach { add(it, course[it]) }
        addProperty("lablesName", label(course))
        addProperty("subscribeFlag", if (user != null && subscriptions.contains(user["id"].asLong to course["id"].asLong)) 1 else 0)
        addProperty("saleAmount", orders.count { it["courseId"] == course["id"] && it["status"].asInt == 1 })
        addProperty("restrictSale", 100)
        listOf("startClassTime" to "2027-01-01", "endClassTime" to "2027-03-01").forEach { (key, day) ->
            addProperty(key + "Str", day)
            addProperty(key + "stamp", LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
        }
        add("teacherList", teachers(course))
    }

    private fun courseDetails(course: JsonObject, user: JsonObject?) = courseItem(course, user).apply {
        add("tuanpinPrice", course["tuanpinPrice"])
        addProperty("courseImg", "/files/course${course["id"]}.png")
        addProperty("introduceImg", "/files/course${course["id"]}-intro.png")
        val teachers = teachers(course)
        addProperty("teachersName", teachers.joinToString("、") { it.asJsonObject["name"].asString })
        addProperty("commentCount", comments.count { it["courseId"] == course["id"] })
        val group = user?.let { u -> groups.lastOrNull { it["courseId"] == course["id"] && it.getAsJsonArray("memberIds").contains(u["id"]) && it["status"].asInt == 1 } }
        addProperty("payStatus", if (group != null) 3 else if (user != null && bought(user, course["id"].asLong)) 1 else 0)
        addProperty("pintuanInstanceId", group?.get("id")?.asLong ?: 0)
        val recommend = courses.firstOrNull { it["id"] == course["recommend"] }
        add("courseScheduleList", JsonArray().apply {
            course.getAsJsonArray("chapters").forEach { chapter ->
                add(chapter.deepCopy().asJsonObject.apply {
                    addProperty("courseId", course["id"].asLong)
                    getAsJsonArray("subList").forEach { lesson ->
                        lesson.asJsonObject.addProperty("courseId", course["id"].asLong)
                        lesson.asJsonObject.add("teacher", teachers.firstOrNull())
                        if (recommend != null) lesson.asJsonObject.add("recommendCourse", JsonObject().apply {
                            listOf("id", "name", "salePrice").forEach { add(it, recommend[it]) }
                            addProperty("courseImg", "/files/course${recommend["id"]}.png")
                        })
                    }
                })
            }
        })
        add("courseFileList", JsonArray().apply {
            course.getAsJsonArray("files").forEach { add(it.deepCopy().asJsonObject.apply { add("courseId", course["id"]) }) }
        })
    }

    private fun order(user: JsonObject, course: JsonObject, coupon: JsonObject?, groupBuy: Boolean): JsonObject {
        val price = if (groupBuy) course["tuanpinPrice"].asDouble else course["salePrice"].asDouble
        val off = coupon?.takeIf { price >= it["standardPrice"].asDouble }?.get("price")?.asDouble ?: 0.0
        val order = JsonObject().apply {
            addProperty("id", ids.incrementAndGet())
            addProperty("no", "B" + System.currentTimeMillis() + get("id").asLong)
            add("userId", user["id"]); add("courseId", course["id"])
            addProperty("amountStr", String.format(java.util.Locale.US, "%.2f", maxOf(0.0, price - off)))
            addProperty("type", if (groupBuy) 1 else 0)
            addProperty("status", if (price - off <= 0.0) 1 else 0)
            coupon?.let { addProperty("memberCouponId", it["id"].asLong) }
        }
        if (groupBuy) {
            val group = JsonObject().apply {
                addProperty("id", ids.incrementAndGet()); add("courseId", course["id"]); add("memberId", user["id"])
                addProperty("status", 1); addProperty("teamNum", 3)
                add("price", course["salePrice"]); add("ptPrice", course["tuanpinPrice"])
                addProperty("startTime", now())
                addProperty("endTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(System.currentTimeMillis() + 86_400_000)))
                add("memberIds", JsonArray().apply { add(user["id"]) })
            }
            groups.add(group)
            order.add("pintuanInstanceId", group["id"])
        }
        orders.add(order)
        return orderOut(order)
    }

    private fun orderOut(order: JsonObject) = order.deepCopy().apply {
        val course = courses.first { it["id"] == order["courseId"] }
        add("course", courseItem(course, null).apply { addProperty("courseImg", "/files/course${course["id"]}.png") })
        addProperty("pintuanInstanceStatus", groups.firstOrNull { it["id"] == order["pintuanInstanceId"] }?.get("status")?.asInt ?: 0)
    }

    /** Images are a plain grey square; other files hold a line naming themselves. */
    private fun file(exchange: HttpExchange, name: String) {
        val bytes = if (name.endsWith(".png")) {
            val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = java.awt.Color(0x9E9E9E); fillRect(0, 0, 64, 64); dispose() }
            java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        } else "课程资料 $name\n".toByteArray()
        exchange.responseHeaders.add("Content-Type", if (name.endsWith(".png")) "image/png" else "application/octet-stream")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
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
