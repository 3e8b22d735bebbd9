package unnamed;

import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class AppConfig {
    public static boolean isFirstRun = true;
    public static int pageSize = 10;
    // Remote Config "generation_id", the art request's generation_id (the writer named an
    // ArtResultFragment holder; kept here with the other Remote Config values).
    public static int generationId = 7;
    public static int sortOrder = 1;
    public static int viewMode = 1;
    public static int levelA = 1;
    public static int levelB = 1;
    public static int countA = 1;
    public static boolean isLoading = true;
    public static String textColorDark = "#111111";
    public static String textColorLight = "#EEEEEE";
    public static String adUnitIdA = "YOUR_AD_UNIT_ID";
    public static String adUnitIdB = "YOUR_AD_UNIT_ID";
    public static String adUnitIdC = "YOUR_AD_UNIT_ID";
    public static int timeoutSeconds = 30;
    public static boolean soundEnabled;
    public static Integer optionalSetting;
    public static boolean adsEnabled;
    public static int countB = 1;
    public static String accentColor = "#FFA726";
    public static String accentColorSecondary = "#FFA726";
    public static int maxAttempts = 10;
    public static double rateA = 0.1;
    public static double rateB = 0.05;
    public static double rateC = 0.07;
    public static long longSetting;
    public static double rateD = 0.1;
    public static double rateE = 0.12;
    public static int countC = 1;
    public static int countD = 1;
    public static String adUnitIdD = "YOUR_AD_UNIT_ID";
    public static String adUnitIdE = "YOUR_AD_UNIT_ID";
    public static String adUnitIdF = "YOUR_AD_UNIT_ID";
    public static String adUnitIdG = "YOUR_AD_UNIT_ID";
    public static String adUnitIdH = "YOUR_AD_UNIT_ID";
    public static int frequencyA = 1;
    public static int frequencyB = 1;
    public static int frequencyC = 1;
    public static int frequencyD = 1;
    public static String adUnitIdI = "YOUR_AD_UNIT_ID";
    public static String bannerAdUnitId = "YOUR_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_AD_UNIT_ID";
    public static String rewardedAdUnitId = "YOUR_AD_UNIT_ID";
    public static boolean showInterstitial = true;
    // Logs what a coroutine on the app's scopes throws instead of letting it crash the app.
    public static final CoroutineExceptionHandler appScope = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, thrown) -> {
        Log.e("ExceptionCaught", "Exception", thrown);
        return Unit.INSTANCE;
    });
    public static final CoroutineScope ioScope;
    public static String cachedToken;
    public static String cachedUserId;
    public static String cachedRegion;
    public static String cachedLocale;
    public static String text5;
    public static String text6;
    public static int retryLimit;
    public static String defaultCode;
    public static final String timeZoneId;
    public static int layoutMode;
    public static String primaryColor;
    public static String text7;
    public static boolean flag6;
    public static int minLevel;
    public static int frequencyE;
    public static final String appDirectory;
    public static ArrayList downloadQueue;
    public static final List<String> blockedWords;
    // Read but filled by no Remote Config key: set where the app learns them.
    public static String userId = "";
    public static boolean isDoneFlow;
    public static String decryptedValue;
    public static String lastText = "";
    public static String pendingPrompt = "";
    public static Integer currentFragment;
    public static Integer clickGuard;
    public static boolean isBackPressCompleted;
    public static boolean isPremiumCloseAllowed;
    public static boolean mainActivityAdsEnabled = true;

    static {
        CoroutineDispatcher primaryDispatcher = Dispatchers.getDefault();
        ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)).plus(appScope));
        cachedToken = "";
        cachedUserId = "";
        cachedRegion = "";
        cachedLocale = "";
        text5 = "";
        text6 = "";
        retryLimit = 10;
        defaultCode = "12344566";
        timeZoneId = "Asia/Karachi";
        layoutMode = 2;
        primaryColor = "#0492FE";
        text7 = "";
        flag6 = true;
        minLevel = 1;
        frequencyE = 1;
        appDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + "/ASKI/";
        downloadQueue = new ArrayList<>();
        blockedWords = kotlin.collections.CollectionsKt.listOf(new String[]{"2g1c", "nsfws", "nsfw", "2 girls 1 cup", "acrotomophilia",
                "alabama hot pocket", "alaskan pipeline", "anal", "anilingus", "anus", "apeshit", "arsehole", "ass",
                "arse", "assbag", "assbandit", "assbanger", "assbite", "asscock", "asses", "assface", "assfuck",
                "assfucker", "asslick", "asshole", "assmunch", "auto erotic", "autoerotic", "babeland", "baby batter",
                "bangbros", "bangbus", "brazzers", "brazzer", "bareback", "barenaked", "bastard", "bastardo",
                "bastinado", "bbw", "bdsm", "beaver", "beaner", "beaners", "beastiality", "bestiality", "breasts",
                "bimbos", "birdlock", "bitch", "bitches", "bisexual", "blonde", "blowjob", "blow job", "blumpkin",
                "bondage", "bollocks", "boner", "boob", "boobs", "boobes", "booty", "brunette", "bukkake", "bulldyke",
                "bunghole", "busty", "buttcheeks", "butthole", "camel toe", "cunt", "cum", "cock", "camgirl", "camslut",
                "camwhore", "carpetmuncher", "circlejerk", "clit", "clitoris", "clusterfuck", "cock", "cocks",
                "coprolagnia", "coprophilia", "cornhole", "coon", "coons", "creampie", "cum", "cumming", "cumshot",
                "cumshots", "cunnilingus", "cunt", "darkie", "deepthroat", "daterape", "dick", "dendrophilia", "dildo",
                "deepthroat", "dingleberry", "dingleberries", "doggiestyle", "doggystyle", "doggy style", "dolcett",
                "domination", "dickface", "dicks", "dominatrix", "dommes", "dvda", "ejaculation", "erotic", "erotism",
                "escort", "18+", "eunuch", "fag", "faggot", "facial", "feltch", "figging", "fingering", "fisting",
                "fetish", "footjob", "fuck", "fuckin", "fucking", "fucktards", "fudgepacker", "fuckass", "fuckboy",
                "gay", "gangbang", "gang bang", "group sex", "hand job", "handjob", "hard core", "hardcore", "hentai",
                "homoerotic", "honkey", "hooker", "hump", "horny", "hot chick", "humping", "hoe", "incest",
                "intercourse", "intimacy", "jerk off", "intercourse", "jizz", "kunt", "kinky", "knockers", "knobbing",
                "livesex", "lovemaking", "lesbian", "licking", "lesbo", "masturbate", "masturbating", "masturbation",
                "milf", "missionary", "mong", "motherfucker", "nsfw", "nude", "nudity", "nutten", "nympho", "octopussy",
                "orgy", "orgasm", "paedophile", "panties", "panty", "pedophile", "pegging", "penis", "pissing", "piss",
                "pisdpig", "playboy", "ponyplay", "penetration", "porn", "pron", "porno", "pornography", "pubes",
                "pussy", "prick", "raping", "rapist", "rape", "rosebuds", "redhead", "rimjob", "semen", "sex", "sexcam",
                "sexo", "squirting", "squirt", "scissoring", "sexual", "sexually", "sexuality", "shemale", "shibari",
                "sack", "sucking", "softscore", "slut", "sodomy", "spread legs", "strapon", "strappado", "strip",
                "suck", "sultry", "sucks", "swinger", "threesome", "transgender", "throating", "titties", "tits",
                "titts", "titty", "topless", "tubgirl", "tushy", "twink", "undressing", "vagina", "vibrator", "wetback",
                "wet dream", "whore", "worldsex", "vagina", "vibrator", "wank", "wetback", "wet dream", "whore",
                "worldsex", "xxx", "yaoi", "yiffy", "zoophilia", "desi", "bhabi", "sexy", "spank", "booty", "butthole",
                "gay", "missionary", "slut", "choot", "phuddi", "chudai", "bhund", "cam girl", "cam", "gangbang",
                "naked", "milf", "kill", "hurt", "shit", "raped", "fucked", "adult film", "adult movie", "adult video",
                "anal", "ass", "bara", "bdsm", "bestiality", "bisexual", "bitch", "bondage", "boob", "boobs", "boobies",
                "boobys", "bound & gagged", "bound and gagged", "breast", "breasts", "bukkake", "butt", "cameltoe",
                "creampie", "cock", "condom", "cuck-old", "cuckold", "cum", "cum-shot", "cunt", "deep throat",
                "deap throat", "deap throat", "deep thraoting", "deep throating", "deap throating", "deep-thraot",
                "deep-throat", "deap-throat", "deap-throat", "deep-thraoting", "deep-throating", "deap-throating",
                "deap-throating", "deepthraot", "deepthroat", "deapthroat", "deapthroat", "deepthraoting",
                "deepthroating", "deapthroating", "deapthroating", "dick", "emetophilia", "erotic", "erotica",
                "erection", "erections", "escort", "facesitting", "facial", "felching", "femdon", "fetish", "fisting",
                "futanari", "fuck", "fucking", "fucked", "fucks", "fucker", "gapping", "gay", "gentlemens club",
                "gloryhole", "glory hole", "gonzo", "gore", "guro", "hardon", "hard-on", "hentai", "hermaphrodite",
                "hidden camera", "hump", "humped", "humping", "hustler", "incest", "jerking off", "kinky", "lesbian",
                "lolicon", "mature", "mens club", "menstrual", "menstral", "menstraul", "milking", "naked", "naughty",
                "nude", "pornhub", "nudes", "orgasm", "orgy", "orgie", "pearl necklace", "pegging", "penis",
                "penetration", "playboy", "playguy", "playgirl", "porn", "pornagraphy", "pov", "pregnant", "preggo",
                "pubic", "pussy", "rape", "rimjob", "scat", "semen", "sex", "sexual", "sexy", "sexting", "skank",
                "slut", "snuff", "snuf", "sperm", "squirt", "swapping", "transman", "transsexual", "transgender",
                "threesome", "tube8", "twink", "upskirt", "vagina", "virgin", "whore", "wore", "xxx", "xnxx", "yaoi",
                "yif", "yiff", "yiffy", "yuri", "youporn", "murder"});
    }

    public static String decryptAes(String encryptedText, String key) {
        try {
            byte[] decodedBytes = Base64.decode(encryptedText, 0);
            // the first 16 bytes carry the IV, the rest is the ciphertext
            byte[] ivBytes = Arrays.copyOfRange(decodedBytes, 0, 16);
            byte[] encryptedBytes = Arrays.copyOfRange(decodedBytes, 16, decodedBytes.length);
            // the key is padded with NUL characters up to 16 characters
            StringBuilder sb = new StringBuilder(key);
            while (sb.length() < 16) {
                sb.append('\u0000');
            }
            String str = sb.toString();
            SecretKeySpec keySpec = new SecretKeySpec(str.getBytes(Charsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(2, keySpec, new IvParameterSpec(ivBytes));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, Charsets.UTF_8);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void setOnSafeClickListener(View view, Function1<? super View, Unit> onClick) {
        view.setOnClickListener(onClick::invoke);
    }

    public static void setClickHandler(View view, Function0 function0) {
        view.setOnClickListener(v -> function0.invoke());
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
