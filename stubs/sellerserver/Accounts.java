// Part of the seller server replacement: the shops' accounts and the tokens that identify them.
package sellerserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Accounts {

    /** One shop's account; the fields after state are the shop's own data. */
    public static class Account {
        public int id;
        public String phone;
        public String password;
        public String token;
        /**
         * 0 registered, certification not yet submitted; 1 certification submitted, awaiting review;
         * 2 certification to be submitted again; 3 certified (as the app reads it: 0 and 2 lead to
         * the certification screen, 1 and 3 to the main screen, only 3 opens the store settings).
         */
        public int state;
        public String bussName;
        /** The stored name of the avatar image. */
        public String images;
        /** The invitation code. */
        public String userCode;
        /** The store settings (store info, store order); null until first saved or certified. */
        public Store store;
        /** The last certification the shop submitted, or null. */
        public Certification certification;
    }

    private final List<Account> all = new ArrayList<>();

    Accounts() {
        for (JsonElement e : Seed.load("accounts.json").getAsJsonArray()) {
            add(new Gson().fromJson(e, Account.class));
        }
    }

    public synchronized Account add(Account account) {
        if (account.id == 0) {
            account.id = all.size() + 1;
        }
        all.add(account);
        return account;
    }

    public synchronized Account byPhone(String phone) {
        for (Account a : all) {
            if (a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account byToken(String token) {
        for (Account a : all) {
            if (token != null && token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    /** Gives the account a new token, which identifies the shop from now on. */
    public synchronized String newToken(Account account) {
        account.token = UUID.randomUUID().toString().replace("-", "");
        return account.token;
    }
}
