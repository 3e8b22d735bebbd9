/*
 * The constants carry no data of their own. openChat puts one in a navigation bundle, where an
 * enum is stored as Serializable by its name, so renaming a constant breaks saved state that holds
 * it.
 */
package unnamed

/**
 * The AI friends; their names, descriptions and pictures are mapped by TypefaceConsumer.
 */
enum class CharacterData {
    AiDoctor, AiTeacher, AiChef, IsaacNewton, JeffBezos, WilliamShakespeare, ElonMusk, WarrenBuffett,
    RobertDeNiro, LionelMessi, BillGates, SteveJobs, TheWeeknd, Psychologist, FreddyMercury, Aristotle,
    SelenaGomez, MathTeacher, Botanist, SoftwareDeveloper, Scientist, Writer, Aiden, Aurora, Nova, Solara,
    Zenith, Astrid, Zephyr, Atlas, Quantum, Enigma, Dietitian, Dermatologist, TheGrinch, HelloKitty,
    SuperMario, SantaClaus, SubZero, ThomasShelby, Architect, Artist, FashionDesigner, RelationshipDoctor,
    Spy, Lawyer, Astrologer, PersonalTrainer
}
