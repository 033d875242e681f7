// Stand-in for the app's API server: the wallet endpoints (balance, history, payout accounts, withdrawal, wallet password), answered from the seed's "wallets", "wallet_logs" and "wallet_cards".
package com.melvoza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * A user's wallet: {user_id, value (balance), passwd (null until set), update_at}; made empty on
 * first use. Logs: {user_id, value (+ in, - out), remarks, status (1 processing, 2 done, 3
 * failed), update_at}. Cards: {user_id, card_type_id, card_number, card_owner, default_id (2 is
 * the default account, 1 not)}.
 */
class WalletRoutes {
    private final StandInServer server;
    private final Store store;

    private WalletRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(StandInServer server) {
        WalletRoutes routes = new WalletRoutes(server);
        server.route("/api/c/wallet", routes::wallet);
        server.route("/api/c/wallet/logs", routes::logs);
        server.route("/api/c/wallet-card/create", routes::createCard);
        server.route("/api/c/wallet-card/default", routes::defaultCard);
        server.route("/api/c/wallet-card/delete", routes::deleteCard);
        server.route("/api/c/wallet/cash", routes::cash);
        server.route("/api/c/wallet/passwd/update", routes::passwd);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private JSONObject walletOf(int userId) {
        JSONObject wallet = store.find("wallets", "user_id", userId);
        if (wallet == null) {
            wallet = new JSONObject(true);
            wallet.put("user_id", userId);
            wallet.put("value", 0);
            wallet.put("update_at", now());
            store.insert("wallets", wallet);
        }
        return wallet;
    }

    private List<JSONObject> cardsOf(int userId) {
        return store.where("wallet_cards", c -> c.getIntValue("user_id") == userId);
    }

    /** The user's card with the request's id, or 404. */
    private JSONObject cardOf(int userId, Integer id) {
        JSONObject card = id == null ? null : store.find("wallet_cards", "id", id);
        if (card == null || card.getIntValue("user_id") != userId) {
            throw new StandInServer.ApiError(404, "收款账户不存在");
        }
        return card;
    }

    /** WalletBean: value, update_at, extra{passwd_empty, wallet_cards}. */
    private Object wallet(Req r) {
        int userId = r.userId();
        JSONObject wallet = walletOf(userId);
        JSONObject answer = new JSONObject(true);
        answer.put("value", wallet.getBigDecimal("value"));
        answer.put("update_at", wallet.get("update_at"));
        JSONObject extra = new JSONObject(true);
        extra.put("passwd_empty", wallet.getString("passwd") == null);
        JSONArray cards = new JSONArray();
        cards.addAll(cardsOf(userId));
        extra.put("wallet_cards", cards);
        answer.put("extra", extra);
        return answer;
    }

    /** PageBean{page}: the user's logs, newest first, a page at a time. */
    private Object logs(Req r) {
        int userId = r.userId();
        List<JSONObject> logs = store.where("wallet_logs", l -> l.getIntValue("user_id") == userId);
        Store.newestFirst(logs, "update_at");
        return r.paged(logs);
    }

    /** WalletCard{card_type_id, card_number, card_owner}: the user's first account becomes the default. */
    private Object createCard(Req r) {
        int userId = r.userId();
        String owner = r.str("card_owner");
        String number = r.str("card_number");
        Integer type = r.integer("card_type_id");
        if (owner == null) {
            throw new StandInServer.ApiError(422, "请填写姓名");
        }
        if (number == null) {
            throw new StandInServer.ApiError(422, "请填写账号");
        }
        if (!store.inMeta("wallet_card_types", type)) {
            throw new StandInServer.ApiError(422, "不支持的账户类型");
        }
        List<JSONObject> cards = cardsOf(userId);
        for (JSONObject c : cards) {
            if (number.equals(c.getString("card_number"))) {
                throw new StandInServer.ApiError(409, "该账户已添加");
            }
        }
        JSONObject card = new JSONObject(true);
        card.put("user_id", userId);
        card.put("card_type_id", type);
        card.put("card_number", number);
        card.put("card_owner", owner);
        card.put("default_id", cards.stream().anyMatch(c -> c.getIntValue("default_id") == 2) ? 1 : 2);
        card.put("update_at", now());
        return store.insert("wallet_cards", card);
    }

    /** IdBean{id}: that account becomes the user's only default. */
    private Object defaultCard(Req r) {
        int userId = r.userId();
        JSONObject card = cardOf(userId, r.integer("id"));
        for (JSONObject c : cardsOf(userId)) {
            c.put("default_id", c == card ? 2 : 1);
        }
        card.put("update_at", now());
        return card;
    }

    /** IdBean{id}. */
    private Object deleteCard(Req r) {
        int userId = r.userId();
        JSONObject card = cardOf(userId, r.integer("id"));
        store.delete("wallet_cards", c -> c == card);
        JSONObject answer = new JSONObject();
        answer.put("id", card.get("id"));
        return answer;
    }

    /**
     * WithdrawRequest{passwd, value (the amount, negative: money going out), wallet_card_id,
     * remarks}: checks the wallet password and the balance, lowers the balance and logs the
     * withdrawal as processing. Answers the title and message of the result screen.
     */
    private Object cash(Req r) {
        int userId = r.userId();
        JSONObject wallet = walletOf(userId);
        JSONObject card = cardOf(userId, r.integer("wallet_card_id"));
        if (wallet.getString("passwd") == null) {
            throw new StandInServer.ApiError(422, "请先设置提现密码");
        }
        if (!wallet.getString("passwd").equals(r.str("passwd"))) {
            throw new StandInServer.ApiError(403, "提现密码错误");
        }
        Double value = r.number("value");
        if (value == null || value >= 0) {
            throw new StandInServer.ApiError(422, "请填写正确的提现金额");
        }
        java.math.BigDecimal amount = java.math.BigDecimal.valueOf(-value);
        java.math.BigDecimal balance = wallet.getBigDecimal("value");
        if (amount.compareTo(balance) > 0) {
            throw new StandInServer.ApiError(422, "余额不足");
        }
        wallet.put("value", balance.subtract(amount));
        wallet.put("update_at", now());
        String number = card.getString("card_number");
        String tail = number.length() > 4 ? number.substring(number.length() - 4) : number;
        JSONObject log = new JSONObject(true);
        log.put("user_id", userId);
        log.put("value", amount.negate());
        log.put("remarks", r.str("remarks") != null ? r.str("remarks") : "提现至尾号" + tail + "的账户");
        log.put("status", 1);
        log.put("update_at", now());
        log.put("wallet_card_id", card.get("id"));
        store.insert("wallet_logs", log);
        JSONObject answer = new JSONObject(true);
        answer.put("title", "提现申请已提交");
        answer.put("message", "￥" + amount.stripTrailingZeros().toPlainString() + " 将转入尾号" + tail
                + "的账户，余额剩余￥" + wallet.getBigDecimal("value").stripTrailingZeros().toPlainString());
        return answer;
    }

    /** SignUp{phone, passwd, verification_code}: the code sent to the account's own phone sets the wallet password. */
    private Object passwd(Req r) {
        JSONObject user = r.user();
        String phone = r.str("phone");
        if (phone == null || !phone.equals(user.getString("phone"))) {
            throw new StandInServer.ApiError(422, "请输入本账号绑定的手机号");
        }
        server.checkCode(phone, r.str("verification_code"));
        String passwd = r.str("passwd");
        if (passwd == null) {
            throw new StandInServer.ApiError(422, "请输入密码");
        }
        server.codes.remove(phone);
        JSONObject wallet = walletOf(user.getIntValue("id"));
        wallet.put("passwd", passwd);
        wallet.put("update_at", now());
        JSONObject answer = new JSONObject();
        answer.put("passwd_empty", false);
        return answer;
    }
}
