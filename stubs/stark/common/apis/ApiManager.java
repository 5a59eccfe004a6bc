package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.IReqRetCallback;
import stark.common.apis.base.JokeBean;

/**
 * Stand-in for the stark joke service, which can't be had: serves the jokes in assets/jokes.txt,
 * one a line. It holds far fewer jokes than the service, so pages wrap round.
 */
public class ApiManager {
    private static final JokeApi sJokeApi = new JokeApi();

    public static JokeApi jokeApi() {
        return sJokeApi;
    }

    public static class JokeApi {

        /**
         * Page page (1-based) of size jokes; a page past the end, or below 1, wraps round.
         */
        public void getNewestJoke(LifecycleOwner owner, int page, int size, IReqRetCallback callback) {
            List<String> jokes = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Utils.getApp().getAssets().open("jokes.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    jokes.add(line);
                }
            } catch (IOException e) {
                callback.onResult(false, e.getMessage(), null);
                return;
            }
            List<JokeBean> result = new ArrayList<>();
            for (int i = 0; i < size && !jokes.isEmpty(); i++) {
                result.add(new JokeBean(jokes.get(Math.floorMod((page - 1) * size + i, jokes.size()))));
            }
            callback.onResult(true, "", result);
        }
    }
}
